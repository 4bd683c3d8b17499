// Stand-in for Minecraft's Formatting: GRAY, AQUA, GOLD, YELLOW, GREEN and DARK_GRAY.
package net.minecraft;

public enum class_124 {
	field_1080, field_1075, field_1065, field_1054, field_1060, field_1063
}
