// Stand-in for Minecraft's Registry: keeps entries by id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
	private final Map<class_2960, T> entries = new LinkedHashMap<>();

	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
		registry.entries.put(key.value(), entry);
		return entry;
	}

	/**
	 * An unknown id gives null here; Minecraft's defaulted item registry gives air.
	 */
	public T method_10223(class_2960 id) {
		return entries.get(id);
	}
}
