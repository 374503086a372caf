// Stand-in for EMI's runtime: reload() runs the "emi" plugins, adds the crafting recipes as EMI's own plugin does,
// then drops the recipes that a plugin asked to remove.
package dev.emi.emi;

import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;
import net.minecraft.class_3955;
import net.minecraft.class_3956;
import net.minecraft.class_8786;

public class EmiStandIn {
    public static final EmiRecipeCategory CRAFTING = new EmiRecipeCategory(class_2960.method_60656("crafting"), null);
    public static final List<EmiRecipeCategory> categories = new ArrayList<>();
    public static final Map<EmiRecipeCategory, List<EmiIngredient>> workstations = new LinkedHashMap<>();
    public static final List<EmiRecipe> recipes = new ArrayList<>();
    public static final List<Predicate<EmiRecipe>> removals = new ArrayList<>();

    public static void reload() {
        categories.clear();
        workstations.clear();
        recipes.clear();
        removals.clear();
        EmiRegistry registry = new EmiRegistry();
        for (EmiPlugin plugin : FabricLoader.getInstance().getEntrypoints("emi", EmiPlugin.class)) {
            plugin.register(registry);
        }
        for (class_8786<class_3955> entry : registry.getRecipeManager().method_30027(class_3956.CRAFTING)) {
            recipes.add(crafting(entry));
        }
        recipes.removeIf(recipe -> removals.stream().anyMatch(removal -> removal.test(recipe)));
    }

    static EmiRecipe crafting(class_8786<class_3955> entry) {
        return new EmiRecipe() {
            public EmiRecipeCategory getCategory() {
                return CRAFTING;
            }

            public class_2960 getId() {
                return entry.comp_1932();
            }

            public List<EmiIngredient> getInputs() {
                return entry.comp_1933().method_8117().stream().map(EmiIngredient::of).toList();
            }

            public List<EmiStack> getOutputs() {
                return List.of(EmiStack.of(entry.comp_1933().method_8110(null)));
            }

            public int getDisplayWidth() {
                return 118;
            }

            public int getDisplayHeight() {
                return 54;
            }

            // Adds no widgets, unlike EMI's own crafting recipe display, which lays out the input
            // grid, an arrow and the output slot.
            public void addWidgets(WidgetHolder widgets) {
            }
        };
    }
}
