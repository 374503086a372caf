// Stand-in for EMI's API: lays out a recipe's widgets; render() draws them in the display's coordinates.
package dev.emi.emi.api.widget;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.render.EmiTexture;
import dev.emi.emi.api.stack.EmiIngredient;
import java.util.*;
import net.minecraft.*;

public class WidgetHolder {
    public final List<Widget> widgets = new ArrayList<>();
    final int w, h;

    public WidgetHolder(EmiRecipe r) { w = r.getDisplayWidth(); h = r.getDisplayHeight(); r.addWidgets(this); }
    public int getWidth() { return w; }
    public int getHeight() { return h; }
    public <T extends Widget> T add(T t) { widgets.add(t); return t; }
    public SlotWidget addSlot(EmiIngredient i, int x, int y) { return add(new SlotWidget(i, x, y)); }
    public TextureWidget addTexture(EmiTexture t, int x, int y) { return addTexture(t.texture, x, y, t.width, t.height, t.u, t.v, t.width, t.height, 256, 256); }
    public TextureWidget addTexture(class_2960 t, int x, int y, int w, int h, int u, int v, int rw, int rh, int tw, int th) { return add(new TextureWidget(t, x, y, w, h, u, v, rw, rh, tw, th)); }
    public DrawableWidget addDrawable(int x, int y, int w, int h, DrawableWidget.DrawableWidgetConsumer c) { return add(new DrawableWidget(x, y, w, h, c)); }
    public void render(class_332 c, int mouseX, int mouseY, float d) { for (Widget g : widgets) g.method_25394(c, mouseX, mouseY, d); }
}
