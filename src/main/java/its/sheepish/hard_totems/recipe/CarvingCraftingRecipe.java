package its.sheepish.hard_totems.recipe;

import its.sheepish.hard_totems.HarderTotems;
import its.sheepish.hard_totems.config.HardTotemsConfig;
import its.sheepish.hard_totems.item.ModItems;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_1867;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_7710;
import net.minecraft.class_9694;

/**
 * Shapeless crafting-grid variant of {@link CarvingRecipe}; it only matches when interactive carving is not the
 * configured carving mode.
 */
public class CarvingCraftingRecipe extends class_1867  {


    /**
     * Group, category, result and ingredients are passed unchanged to the shapeless base, so
     * matching and output follow the ordinary shapeless rules.
     */
    public CarvingCraftingRecipe(String group, class_7710 category, class_1799 result, class_2371<class_1856> ingredients) {
        super(group, category, result, ingredients);
    }

    @Override
    public boolean method_17730(class_9694 input, class_1937 world) {
        // The result is read before any config check so the netherite gate applies whatever the
        // carving mode is.
        class_1799 result = this.method_8110(world.method_30349());
        // the carved nether totem can only be crafted while netherite totems are enabled
        if(result.method_31574(ModItems.CARVED_NETHER_TOTEM) && !HarderTotems.CONFIG.enableNetheriteTotems){
            return false;
        }
        // While interactive carving is the configured mode this recipe never matches, so the same
        // carving cannot also be done in the grid.
        if (HarderTotems.CONFIG.carvingMode != HardTotemsConfig.CarvingMode.INTERACTIVE_CARVING) {
            return super.method_17730(input, world);
        }
        return false;
    }

    public class_2371<class_1799> method_8111(class_9694 input) {
        // Shears take 16 damage and stay in the grid unless they break; other items leave their normal remainder
        class_2371<class_1799> remainders = class_2371.method_10213(input.method_59989().size(), class_1799.field_8037);
        for(int i = 0; i < input.method_59989().size(); ++i) {
            class_1799 stack = input.method_59984(i);
            if(stack.method_31574(class_1802.field_8868)) {
                // The damage is applied to a copy so the stack still in the input is not changed
                // while remainders are built.
                class_1799 copy = stack.method_7972();
                // Damage adds 16 to current damage; shears at 230 of 238 would reach 246 and are
                // dropped.
                copy.method_7974(stack.method_7919() + 16);
                // Only shears still below their max damage are kept, so shears that would break
                // leave an empty slot.
                if(copy.method_7919() < copy.method_7936()) {
                    remainders.set(i, copy);
                }
            } else if(stack.method_7909().method_7857()) {
                remainders.set(i, stack.method_7909().method_7858().method_7854());
            }
        }
        return remainders;
    }

    public class_1865<?> method_8119() {
        return ModRecipes.CARVING_CRAFT_SERIALIZER;
    }
}
