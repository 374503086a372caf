// Stand-in for EMI's API: a region of a 256x256 texture.
package dev.emi.emi.api.render;

import net.minecraft.*;

public class EmiTexture implements EmiRenderable {
    public static final EmiTexture EMPTY_ARROW = new EmiTexture(class_2960.method_60655("emi", "textures/gui/widgets.png"), 44, 0, 24, 17);
    public final class_2960 texture;
    public final int u, v, width, height;

    public EmiTexture(class_2960 t, int u, int v, int w, int h) { texture = t; this.u = u; this.v = v; width = w; height = h; }
    public void render(class_332 c, int x, int y, float d) { c.method_25290(texture, x, y, u, v, width, height, 256, 256); }
}
