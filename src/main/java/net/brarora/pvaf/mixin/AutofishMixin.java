/*
 * Mixin into class_1536 that runs after each tracked-data update. When field_23232 is set and the
 * owner is the local client player, it checks each hand independently for the Echo Rod. For every
 * hand that holds one, it sends two use-item interactions for that hand, one millisecond apart.
 * With rods in both hands, four uses are sent in total.
 */
package net.brarora.pvaf.mixin;

import net.brarora.pvaf.items.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1536;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2940;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1536.class)
public abstract class AutofishMixin {
	@Shadow private boolean field_23232;

	@Inject(at = @At(value = "TAIL"), method = "onTrackedDataSet")
	public void onTrackedDataSet(class_2940<?> data, CallbackInfo ci) throws InterruptedException{
		// The local player and its two held stacks are read before any condition is checked.
		class_1657 user = class_310.method_1551().field_1724;
		class_1799 mainHand = user.method_6047();
		class_1799 offHand = user.method_6079();
		class_310 client = class_310.method_1551();
//		Is the fish on this player's line?
		if (this.field_23232 && ((class_1536) (Object) this).method_6947() == user) {
//			Is Echo Rod in main hand?
			if (mainHand.method_31574(ModItems.ECHO_ROD)) {
//				Use Twice
				client.field_1761.method_2919(client.field_1724, class_1268.field_5808);
				// This blocks the calling thread for 1 ms between the two uses in the same hand.
				Thread.sleep(1);
				client.field_1761.method_2919(client.field_1724, class_1268.field_5808);
			}
//			Is Echo Rod in offhand?
			if (offHand.method_31574(ModItems.ECHO_ROD)) {
//				Use twice
				client.field_1761.method_2919(client.field_1724, class_1268.field_5810);
				Thread.sleep(1);
				client.field_1761.method_2919(client.field_1724, class_1268.field_5810);
			}
		}
	}
}
