/*
 * Loads the mod as the game would, then drives its item by hand and prints each result. Every
 * class named under the main, then the client entrypoints of fabric.mod.json is built with its
 * no-argument constructor and initialized. That must happen before the item is fetched from the
 * registry and the functional tab's listeners are run. The tab's first stack is then clicked four
 * times over a small server sea, and its tooltip is printed.
 */
package ralrotia.example;

import java.io.InputStreamReader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

/**
 * Plays Fabric Loader and the game around the mod.
 */
public class Host {
	public static void main(String[] args) throws Exception {
		JsonObject mod = JsonParser.parseReader(new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		// getAsJsonArray gives null for a missing key, so both the main and the client lists must
		// be present or the loop throws.
		for (var name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) create(name)).onInitialize();
		}
		for (var name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) create(name)).onInitializeClient();
		}

		class_2960 id = class_2960.method_60655(mod.get("id").getAsString(), "ralrotia");
		class_1792 item = class_7923.field_41178.method_10223(id);
		System.out.println("Item registry: " + id + " -> " + item.getClass().getSimpleName());
		FabricItemGroupEntries tab = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).listeners.forEach(listener -> listener.modifyEntries(tab));
		class_1799 stack = tab.stacks.get(0);
		System.out.println("Functional tab holds " + id + ": " + (stack.method_7909() == item));

		// A small sea on a server: x = 2..5, water from y = 60 up to each surface.
		class_1937 world = new class_1937(false);
		// Indexed by x - 2: columns x = 2, 3, 4, 5 start with tops 62, 63, 62, 61.
		int[] surfaces = {62, 63, 62, 61};
		for (int x = 2; x <= 5; x++) {
			for (int y = 60; y <= surfaces[x - 2]; y++) {
				world.method_8501(new class_2338(x, y, 0), class_2246.field_10382.method_9564());
			}
		}
		class_1657 player = new class_1657();
		player.y = 64;
		player.mainHand = stack;
		for (boolean sneaking : new boolean[] {false, true, false, false}) {
			player.sneaking = sneaking;
			// Counting before the click makes the printed sound flag true only when that click
			// played one.
			int sounds = world.sounds.size();
			item.method_7836(world, player, class_1268.field_5808);
			StringBuilder shown = new StringBuilder((sneaking ? "Shift + right-click: " : "Right-click: ")
					+ player.overlay.get(player.overlay.size() - 1).method_10851() + " | sound: " + (world.sounds.size() > sounds) + " | surfaces:");
			for (int x = 2; x <= 5; x++) {
				// Scans down from 70 to the highest water block; a column with none prints 50.
				int y = 70;
				while (y > 50 && !world.method_8320(new class_2338(x, y, 0)).method_27852(class_2246.field_10382)) {
					y--;
				}
				shown.append(' ').append(y);
			}
			System.out.println(shown);
		}

		item.method_67187(stack, null, null, line -> System.out.println("Tooltip: " + line.method_10851()), null);
	}

	static Object create(JsonElement name) throws Exception {
		return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
	}
}
