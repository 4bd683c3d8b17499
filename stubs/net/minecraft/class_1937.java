// Stand-in for Minecraft's World: a map of blocks (air where unset), the loaded chunks and the sounds played.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_1937 {
	public final boolean field_9236; // isClient
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	public final Set<List<Integer>> loadedChunks = new HashSet<>(); // chunk x, z
	public final List<class_3414> sounds = new ArrayList<>();

	public class_1937(boolean isClient) {
		field_9236 = isClient;
	}

	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	public boolean method_22340(class_2338 pos) { // isChunkLoaded
		return loadedChunks.contains(List.of(pos.x() >> 4, pos.z() >> 4));
	}

	/**
	 * Always true here, while Minecraft returns false for an unchanged state or a position outside
	 * the build height.
	 */
	public boolean method_8501(class_2338 pos, class_2680 state) {
		loadedChunks.add(List.of(pos.x() >> 4, pos.z() >> 4));
		if (state.method_27852(class_2246.field_10124)) {
			blocks.remove(pos);
		} else {
			blocks.put(pos, state);
		}
		return true;
	}

	public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		sounds.add(sound);
	}
}
