// Stand-in for Minecraft's FishingBobberEntity.
package net.minecraft;

public class class_1536 {
	private final class_1657 player;
	private boolean field_23232;

	public class_1536(class_1657 player) {
		this.player = player;
		player.field_7513 = this;
	}

	public class_1657 method_6947() {
		return player;
	}

	public void onTrackedDataSet(class_2940<?> data) {
	}

	public void bite() {
		field_23232 = true;
		onTrackedDataSet(null);
	}

	/**
	 * Checks held items only; Minecraft also checks distance and liveness, then discards.
	 */
	public void removeIfInvalid(class_1657 player) {
		boolean mainHand = player.method_6047().method_31574(class_1802.field_8378);
		boolean offHand = player.method_6079().method_31574(class_1802.field_8378);
		if (!mainHand && !offHand) {
			player.field_7513 = null;
		}
	}
}
