// Stand-in for EMI's API: a region of a 256x256 texture.
package dev.emi.emi.api.render;

import net.minecraft.class_2960;
import net.minecraft.class_332;

public class EmiTexture implements EmiRenderable {
    public static final EmiTexture EMPTY_ARROW = new EmiTexture(class_2960.method_60655("emi", "textures/gui/widgets.png"), 44, 0, 24, 17);
    public final class_2960 texture;
    public final int u;
    public final int v;
    public final int width;
    public final int height;

    public EmiTexture(class_2960 texture, int u, int v, int width, int height) {
        this.texture = texture;
        this.u = u;
        this.v = v;
        this.width = width;
        this.height = height;
    }

    public void render(class_332 draw, int x, int y, float delta) {
        // Always assumes a 256 by 256 texture, while EMI's EmiTexture also accepts other texture
        // sizes.
        draw.method_25290(texture, x, y, u, v, width, height, 256, 256);
    }
}
