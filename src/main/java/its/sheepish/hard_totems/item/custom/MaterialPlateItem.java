/*
 * Drives hold-to-carve crafting. Right-clicking a plate that matches a carving recipe, with shears
 * in the other hand, starts use. Each use tick then advances progress until the recipe's tick
 * count is reached, when the shears take damage and one plate becomes the recipe output. Every
 * step rechecks HarderTotems.CONFIG, so CRAFTING_ONLY or disabled netherite totems halt carving
 * even mid-use. Progress is held in the plate's damage value, is drawn as a colored bar and is
 * cleared when use stops.
 */
package its.sheepish.hard_totems.item.custom;

import its.sheepish.hard_totems.HarderTotems;
import its.sheepish.hard_totems.config.HardTotemsConfig;
import its.sheepish.hard_totems.item.ModItems;
import its.sheepish.hard_totems.recipe.CarvingRecipe;
import its.sheepish.hard_totems.recipe.ModRecipes;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_8786;

public class MaterialPlateItem extends class_1792 {

    /**
     * The damage value that means a finished carve; handleCarvingTick scales progress onto 0..100,
     * and method_31569 scales it back to the bar width.
     */
    private static final int MAX_BAR_PROGRESS = 100; // max damage value
    private final int barColor;

    public MaterialPlateItem(class_1792.class_1793 settings, int barColor) {
        super(settings);
        this.barColor = barColor;
    }

    // recipe retriever
    public static CarvingRecipe getRecipe(class_1937 world, class_1799 stack) {
        if (world != null && !stack.method_7960()) {
            return world.method_8433()
                    .method_30027(ModRecipes.CARVING_TYPE)
                    .stream()
                    .filter(entry -> entry.comp_1933().getInput().method_8093(stack))
                    .map(class_8786::comp_1933)
                    .findFirst()
                    .orElse(null);
        }
        return null;
    }

    // use action
    @Override
    public class_1839 method_7853(class_1799 stack) { return class_1839.field_8952; }

    /**
     * The base from which handleCarvingTick derives ticks held: for example, 72000 - 71940
     * remaining = 60 ticks.
     */
    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return 72000;
    }

    // animation prevention
    @Override
    public boolean allowComponentsUpdateAnimation(class_1657 player, class_1268 hand, class_1799 oldStack, class_1799 newStack) { return false; }

    /**
     * Checks run in order: a matching recipe, the carving mode, then the netherite switch for a
     * CARVED_NETHER_TOTEM output. Only then does startCarving look for shears; every other path
     * returns without starting use.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        CarvingRecipe recipe = getRecipe(world, stack);

        if (recipe != null){
            // if in crafting only mode do not start carving
            if (HarderTotems.CONFIG.carvingMode == HardTotemsConfig.CarvingMode.CRAFTING_ONLY) {
                return class_1271.method_22430(stack);
            }

            // If netherite totems are disabled, block the entire Right-Click action.
            if (recipe.getOutput().method_31574(ModItems.CARVED_NETHER_TOTEM) && !HarderTotems.CONFIG.enableNetheriteTotems) {
                return class_1271.method_22430(stack);
            }

            return startCarving(user, hand, stack);
        }
        return class_1271.method_22430(stack);
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTime) {
        // The recipe and config are rechecked on every tick because the stack or settings may have
        // changed since use began; any failed check stops use at once.
        CarvingRecipe recipe = getRecipe(world, stack);

        if (recipe != null) {

            if (HarderTotems.CONFIG.carvingMode == HardTotemsConfig.CarvingMode.CRAFTING_ONLY) {
                user.method_6075();
                return;
            }

            // Stop usage immediately if netherite totems are disabled.
            if (recipe.getOutput().method_31574(ModItems.CARVED_NETHER_TOTEM) && !HarderTotems.CONFIG.enableNetheriteTotems) {
                user.method_6075();
                return;
            }

            class_1799 output = recipe.getOutput();

            handleCarvingTick(world, user, stack, remainingUseTime,
                    method_7881(stack, user),
                    recipe.getMaxUseTicks(),
                    output.method_7909(),
                    output.method_7947(),
                    true);
        } else {
            user.method_6075();
        }
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTime) {
        // Releasing early clears the damage, so progress is not kept between attempts and the bar
        // disappears.
        stack.method_7974(0);
    }

    // Bar logic
    public boolean method_31567(class_1799 stack) {
        // Check config mode first
        boolean isCarvingAllowed = HarderTotems.CONFIG.carvingMode != HardTotemsConfig.CarvingMode.CRAFTING_ONLY;
        return isCarvingAllowed && stack.method_7919() > 0;
    }

    public int method_31569(class_1799 stack) {
        // Scales damage 0..100 to 0..13 with rounding: for example, damage 50 gives 650 / 100 =
        // 6.5, which rounds to 7.
        return Math.round(((float) stack.method_7919() * 13 / MAX_BAR_PROGRESS));
    }

    public int method_31571(class_1799 stack) {
        return barColor;
    }


    // helper methods

    public static class_1271<class_1799> startCarving(class_1657 user, class_1268 hand, class_1799 itemStack) {
        if (HarderTotems.CONFIG.carvingMode == HardTotemsConfig.CarvingMode.CRAFTING_ONLY) {
            return class_1271.method_22430(itemStack);
        }
        // Checks the other hand for shears.
        class_1268 otherHand = hand == class_1268.field_5808 ? class_1268.field_5810 : class_1268.field_5808;
        class_1799 offHandStack = user.method_5998(otherHand);

        if (offHandStack.method_31574(class_1802.field_8868)) {
            user.method_6019(hand);
            return class_1271.method_22428(itemStack);
        }
        return class_1271.method_22430(itemStack);
    }

    public static void handleCarvingTick(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTime, int maxUseTime,
                                         int recipeMaxTicks, class_1792 resultItem, int resultAmount, boolean updateDamageBar) {

        // If the world is no longer in interactive carving mode and instead it's crafting only, break out of the method.
        if (HarderTotems.CONFIG.carvingMode == HardTotemsConfig.CarvingMode.CRAFTING_ONLY) {
            user.method_6075();
            return;
        }

        // The shears must stay in the hand opposite the active one for the whole carve; moving
        // them stops use on the next tick.
        class_1268 activeHand = user.method_6058();
        class_1268 shearsHand = activeHand == class_1268.field_5808 ? class_1268.field_5810 : class_1268.field_5808;
        class_1799 shears = user.method_5998(shearsHand);

        if (!shears.method_31574(class_1802.field_8868)) {
            user.method_6075();
            return;
        }

        int ticksHeld = maxUseTime - remainingUseTime;

        // This branch only swings and spawns particles. Sound, progress, damage and the result
        // happen in the else branch, which casts the world to class_3218.
        if (world.field_9236) {
            // A sine of the ticks held, whose sign alone decides swinging: 1 tick gives sin(0.8),
            // about 0.72, times 15, so swings happen; 4 ticks gives sin(3.2) < 0, so none do.
            float animationProgress = class_3532.method_15374(ticksHeld * 0.8f) * 15.0F;
            if (animationProgress > 0) {
                if (user.field_6012 % 2 == 0) user.method_6104(shearsHand);
            }
            // When field_6012 is a multiple of 3, three particles of the plate spread out and
            // rise, each with a 0.2 chance of an extra particle going straight up.
            if (user.field_6012 % 3 == 0) {
                for (int i = 0; i < 3; i++) {
                    double velX = (world.field_9229.method_43058() - 0.5) * 0.2;
                    double velY = (world.field_9229.method_43058() * 0.15) + 0.15;
                    double velZ = (world.field_9229.method_43058() - 0.5) * 0.2;
                    world.method_8406(new class_2392(class_2398.field_11218, stack), user.method_23317(), user.method_23320() - 0.4, user.method_23321(), velX, velY, velZ);
                    if (world.field_9229.method_43057() < 0.2f) {
                        world.method_8406(class_2398.field_29644, user.method_23317(), user.method_23320() - 0.4, user.method_23321(), 0.0, 0.1, 0.0);
                    }
                }
            }
        } else {
            if (user instanceof class_1657 player) {
                if (ticksHeld % 5 == 0) {
                    player.method_5783(class_3417.field_14975, 0.8f, 1.2f + world.field_9229.method_43057());
                }

                int progress = class_3532.method_15340(ticksHeld, 0, recipeMaxTicks);

                if (updateDamageBar) {
                    // For example, 30 of 60 ticks gives 30 * 100 / 60 = 50. With recipeMaxTicks of
                    // 0 the quotient is NaN, which Math.round turns into 0, and the check below
                    // finishes on the first server tick.
                    int scaledProgress = Math.round((float) progress * MAX_BAR_PROGRESS / recipeMaxTicks);
                    stack.method_7974(scaledProgress);
                }

                if (progress >= recipeMaxTicks) {
                    // The slot matches the shears' hand and is passed to the callback that runs if
                    // the 16 damage breaks them.
                    class_1304 slot = (shearsHand == class_1268.field_5808) ? class_1304.field_6173 : class_1304.field_6171;
                    shears.method_7956(16, (class_3218)world, (class_3222)player, item -> player.method_20235(item, slot));
                    finishCarving(player, stack, activeHand, resultItem, resultAmount);
                }
            }
        }
    }

    /**
     * Uses up one plate. The result goes into the emptied hand, otherwise into the inventory, and
     * is dropped when it does not fit; use then stops so no further ticks follow.
     */
    private static void finishCarving(class_1657 player, class_1799 stack, class_1268 hand, class_1792 resultItem, int amount) {
        player.method_5783(class_3417.field_14559, 0.6f, 1.8f);
        class_1799 result = new class_1799(resultItem, amount);
        stack.method_7934(1);
        if (stack.method_7960()) {
            player.method_6122(hand, result);
        } else if (!player.method_31548().method_7394(result)) {
            player.method_7328(result, false);
        }
        player.method_6075();
    }
}
