// Stand-in for EMI's API: a slot showing an ingredient.
package dev.emi.emi.api.widget;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.render.EmiTexture;
import dev.emi.emi.api.stack.EmiIngredient;
import java.util.*;
import net.minecraft.*;

public class SlotWidget extends Widget {
    public final EmiIngredient stack;
    public final List<class_2561> tooltip = new ArrayList<>();
    public boolean drawBack = true;
    public EmiRecipe recipe;
    public class_2960 back = EmiTexture.EMPTY_ARROW.texture;
    public int x, y, u, v, w = 18, h = 18;

    public SlotWidget(EmiIngredient s, int x, int y) { stack = s; this.x = x; this.y = y; }
    public SlotWidget drawBack(boolean b) { drawBack = b; return this; }
    public SlotWidget recipeContext(EmiRecipe r) { recipe = r; return this; }
    public SlotWidget customBackground(class_2960 t, int u, int v, int w, int h) { back = t; this.u = u; this.v = v; this.w = w; this.h = h; return this; }
    public SlotWidget appendTooltip(class_2561 t) { tooltip.add(t); return this; }
    public Bounds getBounds() { return new Bounds(x, y, w, h); }
    public void method_25394(class_332 c, int mouseX, int mouseY, float d) {
        if (drawBack) c.method_25290(back, x, y, u, v, w, h, 256, 256);
        stack.render(c, x + w / 2 - 8, y + h / 2 - 8, d);
    }
}
