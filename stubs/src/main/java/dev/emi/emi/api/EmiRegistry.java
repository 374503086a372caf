// Stand-in for EMI's API: what plugins register into (kept in EmiStandIn).
package dev.emi.emi.api;

import static dev.emi.emi.EmiStandIn.categories;
import static dev.emi.emi.EmiStandIn.recipes;
import static dev.emi.emi.EmiStandIn.removals;
import static dev.emi.emi.EmiStandIn.workstations;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiIngredient;
import java.util.ArrayList;
import java.util.function.Predicate;
import net.minecraft.class_1863;
import net.minecraft.class_310;

public class EmiRegistry {
    public class_1863 getRecipeManager() {
        return class_310.method_1551().field_1687.method_8433();
    }

    public void addCategory(EmiRecipeCategory category) {
        categories.add(category);
    }

    public void addWorkstation(EmiRecipeCategory category, EmiIngredient workstation) {
        workstations.computeIfAbsent(category, key -> new ArrayList<>()).add(workstation);
    }

    public void addRecipe(EmiRecipe recipe) {
        recipes.add(recipe);
    }

    public void removeRecipes(Predicate<EmiRecipe> predicate) {
        removals.add(predicate);
    }
}
