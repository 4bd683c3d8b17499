// Stand-in for Minecraft's Text: a formatted literal and appended parts.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2561 {
	private final String literal;
	public class_124 formatting;
	public final List<class_2561> siblings = new ArrayList<>();

	private class_2561(String literal) {
		this.literal = literal;
	}

	public static class_2561 method_43470(String literal) {
		return new class_2561(literal);
	}

	/**
	 * Keeps only the last formatting; Minecraft's style adds modifiers such as bold to an existing
	 * colour.
	 */
	public class_2561 method_27692(class_124 formatting) {
		this.formatting = formatting;
		return this;
	}

	public class_2561 method_10852(class_2561 text) {
		siblings.add(text);
		return this;
	}

	public String method_10851() {
		StringBuilder all = new StringBuilder(literal);
		siblings.forEach(part -> all.append(part.method_10851()));
		return all.toString();
	}
}
