// Stand-in for Minecraft's Formatting, the colours the mod uses.
package net.minecraft;

public enum class_124 {
	field_1080("GRAY"), field_1075("AQUA"), field_1065("GOLD"), field_1054("YELLOW"), field_1060("GREEN"), field_1063("DARK_GRAY");

	private final String colour;

	class_124(String colour) {
		this.colour = colour;
	}

	@Override
	public String toString() {
		return colour;
	}
}
