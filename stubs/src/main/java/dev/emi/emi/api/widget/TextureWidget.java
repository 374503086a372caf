// Stand-in for EMI's API: a drawn texture region.
package dev.emi.emi.api.widget;

import net.minecraft.class_2960;
import net.minecraft.class_332;

public class TextureWidget extends Widget {
    public final class_2960 texture;
    public final int x;
    public final int y;
    public final int w;
    public final int h;
    public final int u;
    public final int v;
    public final int rw;
    public final int rh;
    public final int tw;
    public final int th;

    public TextureWidget(class_2960 texture, int x, int y, int width, int height, int u, int v, int rw, int rh, int tw, int th) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.w = width;
        this.h = height;
        this.u = u;
        this.v = v;
        this.rw = rw;
        this.rh = rh;
        this.tw = tw;
        this.th = th;
    }

    public Bounds getBounds() {
        return new Bounds(x, y, w, h);
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25293(texture, x, y, w, h, u, v, rw, rh, tw, th);
    }
}
