package net.brarora.pvaf.mixin;

import net.brarora.pvaf.items.ModItems;
import net.minecraft.class_1536;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_906;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_906.class)
public class FishingBobberEntityRendererMixin {
	
    /**
     * Set at the head of each render call and read by fixLineSide later in that same call.
     */
    private class_1657 user;

    @Inject(method = "render", at = @At("HEAD"))
    private void storeContext(class_1536 fishingBobberEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, CallbackInfo ci) {
        this.user = fishingBobberEntity.method_6947();
    }

    // Flips the line's hand side when the Echo Rod is held in the main hand
    @ModifyVariable(method = "render", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/player/PlayerEntity;getHandSwingProgress(F)F"), index = 12)

    private int fixLineSide(int j) {
        class_1799 itemStack = this.user.method_6047();
        if (itemStack.method_31574(ModItems.ECHO_ROD)) {
            // Slot 12 is chosen by position; negation flips the sign, so 1 becomes -1, and changed
            // locals in render would retarget it.
            return -j;
        } else {
            return j;
        }
    }
}
