/*
 * Replaces first-person rendering of an item being used in the hand when it is the input of a
 * carving recipe. Each frame, use time is measured against the recipe's length, and the item
 * shrinks from 0.5 toward 0.15 across the whole use. Before the last 20 ticks it rocks with a
 * small tilt. During those ticks it spins twice, and from a quarter of the spin on it shows the
 * recipe output and grows back toward 0.5. Vanilla rendering of that hand is cancelled only while
 * this animation is drawn.
 */
package its.sheepish.hard_totems.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import its.sheepish.hard_totems.recipe.CarvingRecipe;
import its.sheepish.hard_totems.recipe.ModRecipes;

import net.minecraft.class_1087;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_742;
import net.minecraft.class_759;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_759.class)
public class HeldItemRendererMixin {
    /**
     * This is the item renderer used below both to fetch the model and to draw it.
     */
    @Shadow
    private class_918 field_4044;
    private static final float SPIN_DURATION = 20.0F;
    private static final float SCALE_START = 0.5F;
    private static final float SCALE_MIN = 0.15F;
    private static final float ITEM_Z = -0.5F;

    /**
     * Looks up the carving recipe whose input matches the given stack, using the world's recipe manager.
     */
    @Unique
    private CarvingRecipe hard_totems$getCarvingRecipe(class_1937 world, class_1799 stack) {
        // Returns null for a missing world or an empty stack. Otherwise the first matching recipe
        // wins, so overlapping inputs resolve to whichever one the manager lists first.
        if (world == null || stack.method_7960()) {
            return null;
        }

        // Find the matching recipe manually, checking if the input matches the stack.
        return world.method_8433().method_30027(ModRecipes.CARVING_TYPE).stream()
                .filter(recipeEntry -> recipeEntry.comp_1933().getInput().method_8093(stack))
                .map(recipeEntry -> recipeEntry.comp_1933())
                .findFirst()
                .orElse(null);
    }

    @Inject(method = "method_3228", at = @At("HEAD"), cancellable = true)
    private void renderMaterialPlate(class_742 player, float tickDelta, float pitch,
                                     class_1268 hand, float swingProgress, class_1799 item, float equipProgress,
                                     class_4587 matrices, class_4597 vertexConsumers, int light,
                                     CallbackInfo ci) {

        // Only the hand that is actively being used is replaced; the other hand and idle items
        // render normally.
        if (!player.method_6115() || player.method_6058() != hand) {
            return;
        }

        CarvingRecipe recipe = hard_totems$getCarvingRecipe(player.method_37908(), item);
        if (recipe == null) {
            return;
        }

        float maxRecipeTicks = recipe.getMaxUseTicks();
        class_1799 outputStack = recipe.getOutput();

        // Adding tickDelta includes the partial tick, so motion stays smooth between game ticks.
        float usageTicks = player.method_6048() + tickDelta;

        // The spin takes the last 20 ticks, or the whole use if the recipe is shorter. For
        // example, a 60-tick recipe starts spinning at 40 for 20 ticks, while a 10-tick recipe
        // starts at 0 for 10.
        float spinStartTick = Math.max(0.0F, maxRecipeTicks - SPIN_DURATION);
        float actualSpinDuration = maxRecipeTicks - spinStartTick;

        // Progress is capped at 1, so holding past the recipe length keeps the minimum scale. At
        // 30 of 60 ticks, scale is 0.5 + 0.5 × (0.15 − 0.5) = 0.325.
        float overallProgress = Math.min(usageTicks / maxRecipeTicks, 1.0F);
        float scale = class_3532.method_16439(overallProgress, SCALE_START, SCALE_MIN);

        class_1799 renderStack = item;

        matrices.method_22903();

        // The check that actualSpinDuration is positive guards the division below when the recipe
        // length is 0 or less.
        if (usageTicks >= spinStartTick && actualSpinDuration > 0.0F) {
            float spinProgress = Math.min((usageTicks - spinStartTick) / actualSpinDuration, 1.0F);

            float spinAngle = spinProgress * 720.0F;

            // A spinProgress of 0.25 is 180 degrees, so the output swaps in halfway through the
            // first turn and regrows from the current scale back to 0.5 by 360 degrees. For a
            // 60-tick recipe, the swap happens at tick 45 and full size is reached at tick 50.
            if (spinProgress >= 0.25F) {
                renderStack = outputStack;

                float growProgress = Math.min((spinProgress - 0.25F) / 0.25F, 1.0F);
                scale = class_3532.method_16439(growProgress, scale, SCALE_START);
            }

            matrices.method_46416(0.0F, 0.0F, ITEM_Z);

            matrices.method_22905(scale, scale, scale);

            matrices.method_22907(class_7833.field_40716.rotationDegrees(spinAngle));

        } else {
            // The sine takes half the tick count as its angle. Its amplitude is 15 degrees times
            // scale, so the rocking shrinks along with the item.
            float tilt = class_3532.method_15374(usageTicks * 0.5F) * 15.0F * scale;

            matrices.method_46416(0.0F, 0.0F, ITEM_Z);

            matrices.method_22905(scale, scale, scale);

            // Moving down, rotating and moving back up makes the tilt pivot about a point 0.8
            // below the item's origin in scaled space, not about the origin itself.
            matrices.method_46416(0.0F, -0.8F, 0.0F);
            matrices.method_22907(class_7833.field_40718.rotationDegrees(tilt));
            matrices.method_46416(0.0F, 0.8F, 0.0F);
        }

        // Depth writes stay off while the item is drawn and are restored only after the flush
        // below, so the draw happens with the mask still off.
        RenderSystem.depthMask(false);

        class_1087 model = field_4044.method_4019(renderStack, player.method_37908(), player, 0);

        field_4044.method_23179(renderStack, class_811.field_4317,
                false, matrices, vertexConsumers, light,
                class_4608.field_21444, model);

        // Flushing the immediate buffer here draws the queued vertices before depth writes are
        // turned back on.
        if (vertexConsumers instanceof class_4597.class_4598) {
            ((class_4597.class_4598) vertexConsumers).method_22993();
        }

        RenderSystem.depthMask(true);

        matrices.method_22909();

        // Cancelling skips vanilla's own render of this hand, so the item is not drawn twice.
        ci.cancel();
    }
}
