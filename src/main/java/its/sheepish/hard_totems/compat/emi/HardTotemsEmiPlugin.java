package its.sheepish.hard_totems.compat.emi;

import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.render.EmiTexture;
import dev.emi.emi.api.stack.EmiStack;

import its.sheepish.hard_totems.HarderTotems;
import its.sheepish.hard_totems.config.HardTotemsConfig;
import its.sheepish.hard_totems.recipe.ModRecipes;

import java.util.stream.Collectors;

import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2960;

/**
 * Registers EMI categories and recipes for curing and carving, then hides recipes according to the
 * carving mode read from config at plugin load.
 */
public class HardTotemsEmiPlugin implements EmiPlugin {

    public static final EmiRecipeCategory CURING_CATEGORY = new EmiRecipeCategory(
            HarderTotems.id("curing"),
            EmiStack.of(class_2246.field_10485),
            new EmiTexture(class_2960.method_60655("emi", "textures/gui/widgets.png"), 0, 0, 16, 16)
    );

    public static final EmiRecipeCategory CARVING_CATEGORY = new EmiRecipeCategory(
            HarderTotems.id("carving"),
            EmiStack.of(class_1802.field_8868)
    );

    @Override
    public void register(EmiRegistry registry) {

       // setup curing category
        registry.addCategory(CURING_CATEGORY);
        registry.addWorkstation(CURING_CATEGORY, EmiStack.of(class_2246.field_10485));
        registry.addRecipe(new CuringEmiRecipe());

        // setup carving category
        registry.addCategory(CARVING_CATEGORY);
        registry.addWorkstation(CARVING_CATEGORY, EmiStack.of(class_1802.field_8868));

        // Carving recipes come straight from the recipe manager, so every recipe of CARVING_TYPE
        // gets an EMI entry even when the mode later removes them.
        var carvingRecipes = registry.getRecipeManager().method_30027(ModRecipes.CARVING_TYPE);
        for (var entry : carvingRecipes) {
            registry.addRecipe(new CarvingEmiRecipe(entry));
        }

        // The config is loaded fresh here rather than read from the shared instance, so the mode
        // used is whatever is on disk when EMI registers.
        HardTotemsConfig config = HardTotemsConfig.load();

        // In interactive mode, other recipes producing carved totems are hidden so only the
        // carving route shows.
        if (config.carvingMode == HardTotemsConfig.CarvingMode.INTERACTIVE_CARVING) {
            // get the totem types that can be carved from recipes
            var carvingOutputPaths = carvingRecipes.stream()
                    .map(entry -> entry.comp_1933().getOutput().method_7909().toString())
                    .map(s -> s.contains(":") ? s.substring(s.indexOf(":") + 1) : s)
                    .collect(Collectors.toSet());

            // remove other recipes for totems that can be carved
            registry.removeRecipes(emiRecipe -> {
                // Recipes without an id cannot be matched by path and are always kept.
                class_2960 id = emiRecipe.getId();
                if (id == null) return false;

                // Matching is by substring, so an id like "minecraft:carved_totem_x" also matches
                // the path "carved_totem"; any id containing "carving" is kept regardless.
                String idString = id.toString();

                // we remove the recipe if:
                // 1. The Recipe ID contains the path of a carved totem AND
                // 2. It is NOT one of our new carving recipes
                return carvingOutputPaths.stream().anyMatch(path -> idString.contains(path) && !idString.contains("carving"));
            });
        } else if (config.carvingMode == HardTotemsConfig.CarvingMode.CRAFTING_ONLY) {
            // remove the carving recipes if using Crafting_only
            registry.removeRecipes(emiRecipe -> emiRecipe.getCategory() == CARVING_CATEGORY);
        }
    }


}
