/*
 * Blocks combining an accursed emerald with a book in the anvil. Before the handler computes its
 * output, the hook checks slot 0 for the emerald and slot 1 for either the book item or any stack
 * with a particular data component. When both match, it empties the output slot, sets the tracked
 * cost property to 0 and cancels the computation, so vanilla never produces a result for that
 * pair.
 */
package its.sheepish.hard_totems.mixin;

import its.sheepish.hard_totems.item.ModItems;

import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3915;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1706.class)
public class AnvilScreenHandlerMixin {

    @Shadow @Final private class_3915 field_7770;

    @Inject(method = "method_24928", at = @At("HEAD"), cancellable = true)
    private void preventAccursedEnchanting(CallbackInfo ci) {
        class_1706 handler = (class_1706) (Object) this;
        class_1799 inputStack = handler.method_7611(0).method_7677();
        class_1799 secondStack = handler.method_7611(1).method_7677();
        if (inputStack.method_31574(ModItems.ACCURSED_EMERALD)) {
            // Either test is enough, so a stack with the component is caught even when it is not
            // the book item.
            boolean isBook = secondStack.method_31574(class_1802.field_8598) ||
                    secondStack.method_57826(class_9334.field_49643);
            if (isBook) {
                // Clearing the output and zeroing the cost before cancelling means no result or
                // cost from an earlier computation stays visible.
                handler.method_7611(2).method_53512(class_1799.field_8037);
                this.field_7770.method_17404(0);
                ci.cancel();
            }
        }
    }
}
