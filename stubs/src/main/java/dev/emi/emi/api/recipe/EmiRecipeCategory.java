// Stand-in for EMI's API: a recipe category.
package dev.emi.emi.api.recipe;

import dev.emi.emi.api.render.EmiRenderable;
import net.minecraft.class_2960;

public class EmiRecipeCategory {
    public final class_2960 id;
    public final EmiRenderable icon;

    public EmiRecipeCategory(class_2960 id, EmiRenderable icon) {
        this(id, icon, icon);
    }

    /**
     * The simplified icon is dropped here, but EMI keeps it.
     */
    public EmiRecipeCategory(class_2960 id, EmiRenderable icon, EmiRenderable simplified) {
        this.id = id;
        this.icon = icon;
    }

    public class_2960 getId() {
        return id;
    }
}
