/*
 * Checks the mod's item in a small in-memory world: loading registers it and fills the functional
 * tab, shift-click toggles its stored mode, a plain click raises or lowers the water in reach by
 * one block, and client worlds or unloaded chunks stay unchanged. The item is loaded once and
 * shared by all tests. Each test builds its own world with sea, uses the item through click, and
 * reads back custom data, overlay messages, blocks and sounds.
 */
package ralrotia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

class SeaScepterTest {
	static class_1792 item;

	@BeforeAll
	static void load() {
		// Runs once for the class; item stays null unless onInitialize registered it under this
		// id.
		new SeaScepter().onInitialize();
		item = class_7923.field_41178.method_10223(class_2960.method_60655("sea-scepter-gthbxcon", "ralrotia"));
	}

	/**
	 * Stands the player at (0, 64, 0) with the stack in hand and returns it so its messages can be
	 * read.
	 */
	static class_1657 click(class_1937 world, class_1799 stack, boolean sneaking) {
		class_1657 player = new class_1657();
		player.y = 64;
		player.mainHand = stack;
		player.sneaking = sneaking;
		item.method_7836(world, player, class_1268.field_5808);
		return player;
	}

	/**
	 * Takes (x, top) pairs, so an odd count throws; sea(false, 0, 62, 4, 64) fills x = 0 up to 62
	 * and x = 4 up to 64, both from y = 60.
	 */
	static class_1937 sea(boolean isClient, int... columns) { // x, top: water from 60 up to top at z = 0
		class_1937 world = new class_1937(isClient);
		for (int i = 0; i < columns.length; i += 2) {
			for (int y = 60; y <= columns[i + 1]; y++) {
				world.method_8501(new class_2338(columns[i], y, 0), class_2246.field_10382.method_9564());
			}
		}
		return world;
	}

	static boolean water(class_1937 world, int x, int y) {
		return world.method_8320(new class_2338(x, y, 0)).method_27852(class_2246.field_10382);
	}

	static String read(class_1799 stack, String key) {
		// get() throws when the key is absent, so a missing Mode fails the test rather than
		// reading as empty.
		return stack.method_58694(class_9334.field_49628).method_57461().method_10558(key).get();
	}

	static String message(class_1657 player) {
		return player.overlay.get(0).method_10851();
	}

	@Test
	void loadingRegistersTheItemAndFillsTheFunctionalTab() {
		FabricItemGroupEntries tab = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).listeners.forEach(listener -> listener.modifyEntries(tab));
		assertEquals(item, tab.stacks.get(0).method_7909());
	}

	@Test
	void shiftClickTogglesTheModeAndNothingElse() {
		class_1937 world = sea(false, 1, 62);
		class_1799 stack = new class_1799(item);
		// A plain new stack has no custom data, yet its first toggle gives LOWERING, so a missing
		// mode counts as lifting.
		assertEquals("Sea Scepter mode: LOWERING", message(click(world, stack, true)));
		assertTrue(water(world, 1, 62) && !water(world, 1, 63) && world.sounds.isEmpty());
		click(world, stack, true);
		assertEquals("lifting", read(stack, "Mode"));

		class_2487 nbt = new class_2487();
		nbt.method_10582("Mode", "sideways");
		nbt.method_10582("Owner", "Alex");
		stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
		click(world, stack, true);
		assertEquals("lifting", read(stack, "Mode"));
		assertEquals("Alex", read(stack, "Owner"));
	}

	@Test
	void liftingAddsOneBlockOnEachColumnInReach() {
		class_1937 world = sea(false, 0, 62, -3, 64, 750, 61, 751, 61);
		assertEquals("Sea level raised by 1 block!", message(click(world, item.method_7854(), false)));
		assertTrue(water(world, 0, 63) && !water(world, 0, 64) && water(world, -3, 65) && !water(world, -3, 66));
		// Reach from x = 0 takes in x = 750 but not 751, and one click plays one sound however
		// many columns rise.
		assertTrue(water(world, 750, 62) && !water(world, 751, 62));
		assertEquals(1, world.sounds.size());
	}

	@Test
	void loweringRemovesOnlyTheTopLayer() {
		class_1937 world = sea(false, 0, 62, 4, 64);
		class_1799 stack = item.method_7854();
		click(world, stack, true);
		assertEquals("Sea level lowered by 1 block!", message(click(world, stack, false)));
		assertTrue(water(world, 0, 61) && !water(world, 0, 62) && water(world, 4, 63) && !water(world, 4, 64));
	}

	@Test
	void noLoadedWaterOrAClientWorldChangesNothing() {
		class_1937 dry = sea(false, 0, 62);
		// With no chunk counted as loaded, every column is skipped, so nothing is found.
		dry.loadedChunks.clear();
		assertEquals("No water blocks found in range!", message(click(dry, item.method_7854(), false)));
		assertTrue(dry.sounds.isEmpty() && !water(dry, 0, 63));

		class_1937 client = sea(true, 0, 62);
		class_1657 player = click(client, item.method_7854(), false);
		assertTrue(player.overlay.isEmpty() && player.chat.isEmpty() && !water(client, 0, 63));
	}

	@Test
	void tooltipShowsTheModeAndDefaultStackLifts() {
		class_1799 stack = item.method_7854();
		assertEquals("lifting", read(stack, "Mode"));
		assertTrue(item.method_7886(stack));
		assertTooltip(stack, "Mode: LIFTING", class_124.field_1075);
		// A null world still toggles, so the mode change does not touch the world.
		click(null, stack, true);
		assertTooltip(stack, "Mode: LOWERING", class_124.field_1065);
	}

	static void assertTooltip(class_1799 stack, String mode, class_124 colour) {
		List<class_2561> lines = new ArrayList<>();
		item.method_67187(stack, null, null, lines::add, null);
		assertEquals(mode, lines.get(0).method_10851());
		assertEquals(colour, lines.get(0).siblings.get(0).formatting);
		assertEquals("Shift + Right-click: Toggle mode", lines.get(1).method_10851());
	}
}
