// Stand-in for EMI's runtime: reload() runs the "emi" plugins and keeps what they register.
package dev.emi.emi;

import dev.emi.emi.api.*;
import dev.emi.emi.api.recipe.*;
import dev.emi.emi.api.stack.EmiIngredient;
import java.util.*;
import net.fabricmc.loader.api.FabricLoader;

public class EmiStandIn {
    public static final List<EmiRecipeCategory> categories = new ArrayList<>();
    public static final Map<EmiRecipeCategory, List<EmiIngredient>> workstations = new LinkedHashMap<>();
    public static final List<EmiRecipe> recipes = new ArrayList<>();

    public static void reload() {
        categories.clear(); workstations.clear(); recipes.clear();
        for (EmiPlugin p : FabricLoader.getInstance().getEntrypoints("emi", EmiPlugin.class)) p.register(new EmiRegistry());
    }
}
