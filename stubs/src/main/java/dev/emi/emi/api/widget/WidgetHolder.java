// Stand-in for EMI's API: lays out a recipe's widgets; render() draws them in the display's coordinates.
package dev.emi.emi.api.widget;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.render.EmiTexture;
import dev.emi.emi.api.stack.EmiIngredient;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2960;
import net.minecraft.class_332;

/**
 * This is a class here, but EMI's WidgetHolder is an interface.
 */
public class WidgetHolder {
    public final List<Widget> widgets = new ArrayList<>();
    final int w;
    final int h;

    public WidgetHolder(EmiRecipe recipe) {
        w = recipe.getDisplayWidth();
        h = recipe.getDisplayHeight();
        recipe.addWidgets(this);
    }

    public int getWidth() {
        return w;
    }

    public int getHeight() {
        return h;
    }

    public <T extends Widget> T add(T widget) {
        widgets.add(widget);
        return widget;
    }

    public SlotWidget addSlot(EmiIngredient ingredient, int x, int y) {
        return add(new SlotWidget(ingredient, x, y));
    }

    public TextureWidget addTexture(EmiTexture texture, int x, int y) {
        return addTexture(texture.texture, x, y, texture.width, texture.height, texture.u, texture.v, texture.width, texture.height, 256, 256);
    }

    public TextureWidget addTexture(class_2960 texture, int x, int y, int width, int height, int u, int v, int rw, int rh, int tw, int th) {
        return add(new TextureWidget(texture, x, y, width, height, u, v, rw, rh, tw, th));
    }

    public DrawableWidget addDrawable(int x, int y, int width, int height, DrawableWidget.DrawableWidgetConsumer consumer) {
        return add(new DrawableWidget(x, y, width, height, consumer));
    }

    public void render(class_332 context, int mouseX, int mouseY, float delta) {
        for (Widget widget : widgets) {
            widget.method_25394(context, mouseX, mouseY, delta);
        }
    }
}
