// Stand-in for Minecraft's FishingBobberEntityRenderer.
package net.minecraft;

public class class_906 {
	public int side;

	public void render(class_1536 bobber, float yaw, float tickDelta, class_4587 matrices, class_4597 consumers, int light) {
		class_1657 player = bobber.method_6947();
		double d = 0, e = 0; // so that j is in slot 12
		int j = 1;
		if (!player.method_6047().method_31574(class_1802.field_8378)) {
			j = -j;
		}
		player.getHandSwingProgress(tickDelta);
		side = j;
	}
}
