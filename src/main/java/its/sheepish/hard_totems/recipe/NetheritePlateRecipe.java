package its.sheepish.hard_totems.recipe;

import its.sheepish.hard_totems.HarderTotems;

import net.minecraft.class_1799;
import net.minecraft.class_1865;
import net.minecraft.class_1869;
import net.minecraft.class_1937;
import net.minecraft.class_7710;
import net.minecraft.class_8957;
import net.minecraft.class_9694;

/**
 * Custom recipe variant used for enabling and disabling of the netherite totem recipe based off of config options.
 */
public class NetheritePlateRecipe extends class_1869 {
    /**
     * Constructs a netherite plate recipe based off the shaped crafting recipe from which it is derived. For specifics,
     * see {@link class_1869 ShapedRecipe}.
     * @param group Recipe group
     * @param category CraftingRecipeCategory
     * @param pattern Recipe pattern
     * @param result Output item
     */
    public NetheritePlateRecipe(final String group, class_7710 category, class_8957 pattern, final class_1799 result){
        // Pattern and result go to the shaped base unchanged, so only matching differs from
        // vanilla.
        super(group, category, pattern, result);
    }

    @Override
    public boolean method_17728(class_9694 inventory, class_1937 world) {
        // The config is read on every match check, so switching netherite totems off blocks
        // crafting without reloading recipes.
        if (!HarderTotems.CONFIG.enableNetheriteTotems) {
            return false;
        }
        return super.method_17728(inventory, world);
    }

    @Override
    public class_1865<?> method_8119() {
        return ModRecipes.NETHERITE_PLATE_SERIALIZER;
    }
}
