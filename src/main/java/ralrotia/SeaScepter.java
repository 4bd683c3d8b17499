package ralrotia;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ralrotia.item.SeaScepterItem;

public class SeaScepter implements ModInitializer {
	public static final String MOD_ID = "sea-scepter-gthbxcon";

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * Null until onInitialize assigns it; the item-group listener reads it each time it fires.
	 */
	public static class_1792 SeaScepter_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Sea Scepter Mod!");

		// The key below comes from this id and is used for both the settings and registration.
		class_2960 SeaScepterId = class_2960.method_60655(MOD_ID, "ralrotia");
		class_5321<class_1792> SeaScepterKey = class_5321.method_29179(class_7924.field_41197, SeaScepterId);

		SeaScepter_ITEM = registerItem(SeaScepterKey, settings -> new SeaScepterItem(settings.method_7889(1)),
				new class_1792.class_1793().method_63686(SeaScepterKey).method_7889(1));

		// Registered after the field is assigned, so the listener adds the registered item.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(itemGroup -> {
			itemGroup.method_45421(SeaScepter_ITEM);
		});
	}

	/**
	 * Attaches the key before the factory runs, so the item is built from settings carrying it.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		// Attach the registry key to the settings.
		settings = settings.method_63686(key);

		// Create the item instance.
		T item = factory.apply(settings);

		// Register the item.
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
