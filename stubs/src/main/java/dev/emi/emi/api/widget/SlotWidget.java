// Stand-in for EMI's API: a slot showing an ingredient.
package dev.emi.emi.api.widget;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.render.EmiTexture;
import dev.emi.emi.api.stack.EmiIngredient;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;

public class SlotWidget extends Widget {
    public final EmiIngredient stack;
    public final List<class_2561> tooltip = new ArrayList<>();
    public boolean drawBack = true;
    public EmiRecipe recipe;
    public class_2960 back = EmiTexture.EMPTY_ARROW.texture;
    public int x;
    public int y;
    public int u;
    public int v;
    public int w = 18;
    public int h = 18;

    public SlotWidget(EmiIngredient stack, int x, int y) {
        this.stack = stack;
        this.x = x;
        this.y = y;
    }

    public SlotWidget drawBack(boolean drawBack) {
        this.drawBack = drawBack;
        return this;
    }

    public SlotWidget recipeContext(EmiRecipe recipe) {
        this.recipe = recipe;
        return this;
    }

    public SlotWidget customBackground(class_2960 texture, int u, int v, int width, int height) {
        this.back = texture;
        this.u = u;
        this.v = v;
        this.w = width;
        this.h = height;
        return this;
    }

    /**
     * Text is only stored here, while EMI shows the appended lines in the slot's hover tooltip.
     */
    public SlotWidget appendTooltip(class_2561 text) {
        tooltip.add(text);
        return this;
    }

    public Bounds getBounds() {
        return new Bounds(x, y, w, h);
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (drawBack) context.method_25290(back, x, y, u, v, w, h, 256, 256);
        stack.render(context, x + w / 2 - 8, y + h / 2 - 8, delta);
    }
}
