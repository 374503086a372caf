// Stand-in for EMI's API: what plugins register into (kept in EmiStandIn).
package dev.emi.emi.api;

import static dev.emi.emi.EmiStandIn.*;

import dev.emi.emi.api.recipe.*;
import dev.emi.emi.api.stack.EmiIngredient;
import java.util.ArrayList;
import java.util.function.Predicate;
import net.minecraft.*;

public class EmiRegistry {
    public class_1863 getRecipeManager() { return class_310.method_1551().field_1687.method_8433(); }
    public void addCategory(EmiRecipeCategory c) { categories.add(c); }
    public void addWorkstation(EmiRecipeCategory c, EmiIngredient i) { workstations.computeIfAbsent(c, k -> new ArrayList<>()).add(i); }
    public void addRecipe(EmiRecipe r) { recipes.add(r); }
    public void removeRecipes(Predicate<EmiRecipe> p) { removals.add(p); }
}
