/*
 * Changes the enchanting screen while an accursed emerald sits in slot 0. At the start of each
 * render it forces all three level requirements to 15 and raises negative entries of the second
 * array to 0. Where vanilla would draw its tooltip, it draws a purification tooltip instead. After
 * rendering, it draws that tooltip again when the mouse is over any button area. The tooltip reads
 * the client player's level and the lapis slot to show which requirement is missing.
 */
package its.sheepish.hard_totems.mixin;

import its.sheepish.hard_totems.item.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1661;
import net.minecraft.class_1718;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_486;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_486.class)
public abstract class EnchantmentScreenMixin extends class_465<class_1718> {

    public EnchantmentScreenMixin(class_1718 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Inject(method = "method_25394", at = @At("HEAD"))
    private void forceDisplayLevels(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        class_1799 itemInTable = this.field_2797.method_7611(0).method_7677();
        if (itemInTable.method_31574(ModItems.ACCURSED_EMERALD)) {
            // This runs every frame, so whatever the handler's arrays held is overwritten again
            // before each draw for as long as the emerald stays.
            for (int i = 0; i < 3; i++) {
                this.field_2797.field_7810[i] = 15;
                if (this.field_2797.field_7812[i] < 0) {
                    this.field_2797.field_7812[i] = 0;
                }
            }
        }
    }

    /**
     * Cancelling at vanilla's tooltip call returns from the render method, so the tail hook does
     * not run in that frame and the tooltip is drawn only once.
     */
    @Inject(method = "method_25394", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_332;method_51434(Lnet/minecraft/class_327;Ljava/util/List;II)V"), cancellable = true)
    private void replaceVanillaTooltip(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        if (this.field_2797.method_7611(0).method_7677().method_31574(ModItems.ACCURSED_EMERALD)) {
            drawCustomPurificationTooltip(context, mouseX, mouseY);
            ci.cancel();
        }
    }

    @Inject(method = "method_25394", at = @At("TAIL"))
    private void ensureTooltipShows(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        if (this.field_2797.method_7611(0).method_7677().method_31574(ModItems.ACCURSED_EMERALD)) {
            for (int i = 0; i < 3; i++) {
                // Hit boxes are 108 by 17 pixels, starting 60 right and 14 down from the screen
                // origin, with rows 19 pixels apart. For example, the third button, i = 2, covers
                // y offsets 52 through 68.
                int btnX = this.field_2776 + 60;
                int btnY = this.field_2800 + 14 + 19 * i;
                // The bounds are half-open, so the right and bottom edges, such as btnX + 108,
                // count as outside.
                if (mouseX >= btnX && mouseX < btnX + 108 && mouseY >= btnY && mouseY < btnY + 17) {
                    drawCustomPurificationTooltip(context, mouseX, mouseY);
                }
            }
        }
    }

    private void drawCustomPurificationTooltip(class_332 context, int mouseX, int mouseY) {
        List<class_2561> tooltip = new ArrayList<>();
        tooltip.add(class_2561.method_43470("Purify Emerald").method_27692(class_124.field_1065));
        tooltip.add(class_2561.method_43470("Cleanses the Evoker's twisted magic").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43473());

        // This reads the client's own player directly, so the method works only on the client
        // side.
        int playerLevel = class_310.method_1551().field_1724.field_7520;
        class_1799 lapisStack = this.field_2797.method_7611(1).method_7677();

        // Lapis is checked first, so a player lacking both sees only the lapis message. The ready
        // lines appear only when both checks pass.
        if (lapisStack.method_7960()) {
            tooltip.add(class_2561.method_43470("Requires 1 Lapis Lazuli").method_27692(class_124.field_1061));
        } else if (playerLevel < 15) {
            tooltip.add(class_2561.method_43470("Requires Level 15").method_27692(class_124.field_1061));
        } else {
            tooltip.add(class_2561.method_43470("Ready to Purify").method_27692(class_124.field_1060));
            tooltip.add(class_2561.method_43470("Consumes 5 Levels").method_27692(class_124.field_1077));
        }

        context.method_51434(this.field_22793, tooltip, mouseX, mouseY);
    }
}
