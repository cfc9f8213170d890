// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
	public static final class_1787 field_8378 = new class_1787(new class_1792.class_1793());
}
