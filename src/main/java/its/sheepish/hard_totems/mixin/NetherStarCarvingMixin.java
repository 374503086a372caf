/*
 * Makes any item that is the input of a carving recipe usable as a held carving tool. Using it
 * starts carving through MaterialPlateItem.startCarving, the max use time is reported as 72000,
 * and each usage tick passes the recipe's own length and output to
 * MaterialPlateItem.handleCarvingTick. All three hooks repeat the recipe lookup, so an item with
 * no matching recipe keeps its vanilla behaviour.
 */
package its.sheepish.hard_totems.mixin;

import its.sheepish.hard_totems.item.custom.MaterialPlateItem;
import its.sheepish.hard_totems.recipe.CarvingRecipe;
import its.sheepish.hard_totems.recipe.ModRecipes;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_8786;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public class NetherStarCarvingMixin {
    @Unique
    private CarvingRecipe hard_totems$getCarvingRecipe(class_1937 world, class_1799 stack) {
        // This lookup follows the same rules as the renderer's, which is what keeps the animation
        // and the carving picking the same recipe. It returns the first match, or null for a
        // missing world or an empty stack.
        if (world == null || stack.method_7960()) {
            return null;
        }

        return world.method_8433().method_30027(ModRecipes.CARVING_TYPE).stream()
                .filter(recipeEntry -> recipeEntry.comp_1933().getInput().method_8093(stack))
                .map(class_8786::comp_1933)
                .findFirst()
                .orElse(null);
    }

    @Inject(method = "method_7836", at = @At("HEAD"), cancellable = true)
    private void hard_totems$onUseCarvingItem(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> cir) {
        class_1799 stack = user.method_5998(hand);
        CarvingRecipe recipe = hard_totems$getCarvingRecipe(world, stack);

        // Only a result that passes method_23665 replaces the return value; otherwise the item's
        // normal use goes ahead.
        if (recipe != null) {
            var result = MaterialPlateItem.startCarving(user, hand, stack);
            if (result.method_5467().method_23665()) {
                cir.setReturnValue(result);
            }
        }
    }

    @Inject(method = "method_7881", at = @At("HEAD"), cancellable = true)
    private void hard_totems$onGetMaxUseTime(class_1799 stack, class_1309 user, CallbackInfoReturnable<Integer> cir) {
        // Without a user or a world no lookup is possible, so vanilla's value stands.
        if (user == null || user.method_37908() == null) return;

        class_1937 world = user.method_37908();
        CarvingRecipe recipe = hard_totems$getCarvingRecipe(world, stack);

        if (recipe != null) {
            // The same 72000 is passed to handleCarvingTick below; changing one without the other
            // gives that method a total that differs from the reported use time.
            cir.setReturnValue(72000);
        }
    }

    @Inject(method = "method_7852", at = @At("HEAD"))
    private void hard_totems$onUsageTick(class_1937 world, class_1309 user, class_1799 stack,
                                     int remainingUseTicks, CallbackInfo ci) {
        CarvingRecipe recipe = hard_totems$getCarvingRecipe(world, stack);

        if (recipe != null) {
            class_1799 outputStack = recipe.getOutput();

            // The output is passed as an item and a count taken from the recipe's stack, not as
            // the stack itself.
            MaterialPlateItem.handleCarvingTick(
                    world,
                    user,
                    stack,
                    remainingUseTicks,
                    72000,
                    recipe.getMaxUseTicks(),
                    outputStack.method_7909(),
                    outputStack.method_7947(),
                    false);
        }
    }
}
