/*
 * Alters the first two boolean locals stored in removeIfInvalid. Each one is ORed with whether the
 * player holds the Echo Rod in the matching hand: main hand for ordinal 0, off hand for ordinal 1.
 */
package net.brarora.pvaf.mixin;

import net.brarora.pvaf.items.ModItems;
import net.minecraft.class_1536;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(value = class_1536.class)
public class FishingBobberEntityMixin {
	@ModifyVariable(method = "removeIfInvalid", ordinal = 0, at = @At("STORE"))
	private boolean Mainhand(boolean previousValue, class_1657 playerEntity) {
		// An original true passes through unchanged; only a false can turn true.
		return previousValue || isEchoRod(playerEntity.method_6047());
	}

	@ModifyVariable(method = "removeIfInvalid", ordinal = 1, at = @At("STORE"))
	private boolean Offhand(boolean previousValue, class_1657 playerEntity) {
		return previousValue || isEchoRod(playerEntity.method_6079());
	}
	
	private boolean isEchoRod(class_1799 itemStack) {
		return itemStack.method_31574(ModItems.ECHO_ROD);
	}
}
