// Stand-in for Minecraft's PlayerEntity (and LivingEntity).
package net.minecraft;

public class class_1657 {
	public class_1799 mainHand = new class_1799(null), offHand = new class_1799(null);
	public class_1536 field_7513;

	public class_1799 method_6047() {
		return mainHand;
	}

	public class_1799 method_6079() {
		return offHand;
	}

	/**
	 * Fixed at 0; Minecraft interpolates the swing.
	 */
	public float getHandSwingProgress(float tickDelta) {
		return 0;
	}
}
