/*
 * Turns an accursed emerald in the enchanting table into a cured emerald in place of normal
 * enchanting. When a button click arrives with the emerald in slot 0, the hook checks level and
 * lapis, charges the cost unless the player's ability flag is set, and then swaps the stack
 * through handlePurification. It then returns true and cancels, so vanilla's click handling never
 * runs for the emerald. Any other item returns early and is handled by vanilla.
 */
package its.sheepish.hard_totems.mixin;

import its.sheepish.hard_totems.HarderTotems;
import its.sheepish.hard_totems.item.ModItems;

import net.minecraft.class_1657;
import net.minecraft.class_1718;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8779;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1718.class)
public class EnchantmentScreenHandlerMixin {

    @Inject(method = "method_7604", at = @At("HEAD"), cancellable = true)
    private void checkPurifyRequirements(class_1657 player, int id, CallbackInfoReturnable<Boolean> cir) {
        class_1718 handler = (class_1718) (Object) this;
        class_1799 itemInTable = handler.method_7611(0).method_7677();
        if (!itemInTable.method_31574(ModItems.ACCURSED_EMERALD)) {
            return;
        }

        class_1799 lapisStack = handler.method_7611(1).method_7677();

        // check both levels and lapis
        if (player.field_7520 < 15 || (lapisStack.method_7960() && !player.method_31549().field_7477)) {
            cir.setReturnValue(false);
            return;
        }

        // consume 5 levels and one lapis
        if (!player.method_31549().field_7477) {
            player.method_7316(-5);
            lapisStack.method_7934(1);
        }

        handlePurification(player, handler);
        cir.setReturnValue(true);
        cir.cancel();
    }

    /**
     * Builds the replacement with the same count as the old stack and copies one data component
     * across when the old stack has it. Server players are granted the "purified" criterion, and
     * only then is the new stack installed and the slot notified. On a non-server player the grant
     * is skipped but the swap still happens.
     */
    private void handlePurification(class_1657 player, class_1718 handler) {
        class_1735 slot = handler.field_7761.get(0);
        class_1799 currentStack = slot.method_7677();
        class_1799 newStack = new class_1799(ModItems.CURED_EMERALD, currentStack.method_7947());

        if (currentStack.method_57826(class_9334.field_49631)) {
            newStack.method_57379(class_9334.field_49631,
                    currentStack.method_57824(class_9334.field_49631));
        }

        if (player instanceof class_3222 serverPlayer) {
            class_2960 advancementId = HarderTotems.id("pillagers/evoker/purify_emerald");
            class_8779 entry = serverPlayer.method_5682().method_3851().method_12896(advancementId);

            // A null entry means no advancement with that id is loaded; the grant is skipped
            // instead of failing.
            if (entry != null) {
                serverPlayer.method_14236()
                        .method_12878(entry, "purified");
            }
        }

        slot.method_53512(newStack);
        // Notifying the slot after setting the stack lets the handler see the change.
        slot.method_7668();
    }
}
