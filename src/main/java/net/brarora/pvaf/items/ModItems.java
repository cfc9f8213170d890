/*
 * Registers the Echo Rod under the "pvaf" namespace when this class is first initialized, through
 * its static ECHO_ROD field. On the client side, registration also attaches a "cast" predicate to
 * the rod. The predicate returns 1 while a player holding the stack has a non-null field_7513, and
 * 0 otherwise.
 */
package net.brarora.pvaf.items;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1787;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5272;
import org.spongepowered.asm.mixin.MixinEnvironment;

public class ModItems {
	public static class_2960 id(String path) {
		return new class_2960("pvaf", path);
	}

	/**
	 * Max damage is 128 and the item group is field_7930; setting this field performs the
	 * registration, once per class load.
	 */
	public static final class_1787 ECHO_ROD = registerFishingRod(
			"echo_rod",
			new class_1787(
					new FabricItemSettings().group(class_1761.field_7930).maxDamage(128)
					));
	
	// Adds the "cast" model predicate so the rod renders as cast while its hook is out
	private static void castcheck(class_1792 fishingrod) {
		class_5272.method_27879(fishingrod, new class_2960("cast"), (itemStack, clientWorld, livingEntity, seed) -> {
			// A stack with no holder entity always reports 0.
			if (livingEntity == null) {
				return 0.0F;
			} else {
				boolean mainHand = livingEntity.method_6047() == itemStack;
				boolean offHand = livingEntity.method_6079() == itemStack;
				// With class_1787 items in both hands, the off-hand stack reports 0, so only the
				// main-hand one can show as cast.
				if (livingEntity.method_6047().method_7909() instanceof class_1787) {
					offHand = false;
				}

				return (mainHand || offHand) && livingEntity instanceof class_1657 && ((class_1657) livingEntity).field_7513 != null ? 1.0F : 0.0F;
			}
		});
	}
	
	private static <T extends class_1792> T register(String id, T item) {
		class_2378.method_10230(class_2378.field_11142, id(id), item);
		return item;
	}

	
	
	private static class_1787 registerFishingRod(String id, class_1787 item) {
		class_2378.method_10230(class_2378.field_11142, id(id), item);
		// Predicates are attached only when the Mixin environment reports the client side.
		if (MixinEnvironment.getCurrentEnvironment().getSide() == MixinEnvironment.Side.CLIENT) {
			castcheck(item);
		}
		return item;
	}

	public static void init() {
	}
}
