// Stand-in for Minecraft's NbtComponent: holds its own copy of an NbtCompound.
package net.minecraft;

public record class_9279(class_2487 nbt) {
	public static class_9279 method_57456(class_2487 nbt) {
		return new class_9279(nbt.method_10553());
	}

	public class_2487 method_57461() {
		return nbt.method_10553();
	}
}
