// Stand-in for Minecraft's PlayerEntity; the host sets its fields.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 {
	public double x, y, z;
	public boolean sneaking;
	public class_1799 mainHand;
	public final List<class_2561> overlay = new ArrayList<>(), chat = new ArrayList<>();

	/**
	 * Ignores the hand and returns the main-hand stack; Minecraft returns the stack of the hand
	 * asked for.
	 */
	public class_1799 method_5998(class_1268 hand) {
		return mainHand;
	}

	public boolean method_5715() {
		return sneaking;
	}

	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public void method_7353(class_2561 message, boolean overlay) {
		(overlay ? this.overlay : chat).add(message);
	}
}
