// Stand-in for Minecraft's ClientPlayerInteractionManager.
package net.minecraft;

import java.util.*;

public class class_636 {
	public final List<class_1268> used = new ArrayList<>();

	/**
	 * Only records the hand.
	 */
	public void method_2919(class_1657 player, class_1268 hand) {
		used.add(hand);
	}
}
