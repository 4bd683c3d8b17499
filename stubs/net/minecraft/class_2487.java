// Stand-in for Minecraft's NbtCompound, holding string entries.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2487 {
	/**
	 * Only strings, unlike NbtCompound, which holds every NBT type.
	 */
	private final Map<String, String> entries = new HashMap<>();

	public Optional<String> method_10558(String key) {
		return Optional.ofNullable(entries.get(key));
	}

	public void method_10582(String key, String value) {
		entries.put(key, value);
	}

	public class_2487 method_10553() {
		class_2487 copy = new class_2487();
		copy.entries.putAll(entries);
		return copy;
	}
}
