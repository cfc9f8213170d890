// Stand-in for Minecraft's MinecraftClient; its main is the start.
package net.minecraft;

import net.fabricmc.loader.Loader;

public class class_310 {
	private static final class_310 instance = new class_310();
	public final class_1657 field_1724 = new class_1657();
	public final class_636 field_1761 = new class_636();

	public static class_310 method_1551() {
		return instance;
	}

	/**
	 * Unlike MinecraftClient, which has no main, this runs one simulated bite.
	 */
	public static void main(String[] args) throws Exception {
		Loader.load();
		class_1657 player = instance.field_1724;
		class_1799 rod = new class_1799(class_2378.field_11142.get(new class_2960("pvaf", "echo_rod")));
		if (args[0].equals("main")) {
			player.mainHand = rod;
		} else {
			player.offHand = rod;
		}
		new class_1536(player).bite();
		System.out.println("Hands used: " + instance.field_1761.used);
	}
}
