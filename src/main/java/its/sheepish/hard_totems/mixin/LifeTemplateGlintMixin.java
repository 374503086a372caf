/*
 * Draws an extra heart model over the life template item after the item renderer has drawn the
 * base model. The hook runs right after the base quads are emitted and looks up a separate heart
 * model by id. It then renders that model through a consumer that feeds both the item layer and
 * the glint layer, so the heart is drawn with a glint. Any other stack returns without drawing
 * anything.
 */
package its.sheepish.hard_totems.mixin;

import its.sheepish.hard_totems.HarderTotems;
import its.sheepish.hard_totems.item.ModItems;

import net.minecraft.class_1087;
import net.minecraft.class_1091;
import net.minecraft.class_1723;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4720;
import net.minecraft.class_811;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_918.class)
public abstract class LifeTemplateGlintMixin {

    /**
     * Shadowing lets the hook call the renderer's own quad-emitting method with a model and
     * consumer of its choosing.
     */
    @Shadow public abstract void method_23182(class_1087 model, class_1799 stack, int light, int overlay, class_4587 matrices, class_4588 vertexConsumer);

    @Shadow private static class_4588 method_23181(class_4597 vertexConsumers, class_1921 layer, boolean solid, boolean glint) { return null; }

    /**
     * Shifting to after the base model call means the heart is drawn on top, using the transform
     * the renderer already set up for this item.
     */
    @Inject(method = "method_23179", at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_918;method_23182(Lnet/minecraft/class_1087;Lnet/minecraft/class_1799;IILnet/minecraft/class_4587;Lnet/minecraft/class_4588;)V",
            shift = At.Shift.AFTER
    ))
    private void overlayHeart(class_1799 stack, class_811 renderMode, boolean leftHanded,
                              class_4587 matrices, class_4597 vertexConsumers,
                              int light, int overlay, class_1087 model, CallbackInfo ci) {

        // Check for the Life Template
        if (!stack.method_31574(ModItems.LIFE_TEMPLATE)) return;

        // Save the current matrix
        matrices.method_22903();

        // Push the heart out by a tiny bit to prevent overlapping the base model
        matrices.method_46416(0.0F, 0.0F, -0.00005F);

        // Fetch our clean heart model
        class_1087 heartModel = class_310.method_1551().method_1554()
                .method_4742(new class_1091(
                        HarderTotems.id("life_template_heart_only"),
                        "inventory"
                ));

        // A lookup for an unknown id can yield the manager's fallback model instead of null, so
        // both cases are treated as "not loaded".
        class_1087 missing = class_310.method_1551().method_1554().method_4744();

        // Confirm the model loaded properly (using reference comparison with Missing Model)
        if (heartModel == null || heartModel == missing) {
            // Popping before the early return keeps the matrix stack balanced for the rest of the
            // vanilla render.
            matrices.method_22909();
            return;
        }

        // Combine the item layer with the glint layer
        class_4588 consumer = class_4720.method_24037(
                vertexConsumers.getBuffer(class_1921.method_23689(class_1723.field_21668)),
                vertexConsumers.getBuffer(class_1921.method_23590()));

        // The heart uses the same light and overlay values as the base item, so the two are shaded
        // alike.
        this.method_23182(heartModel, stack, light, overlay, matrices, consumer);

        // Pop the matrix back
        matrices.method_22909();
    }
}
