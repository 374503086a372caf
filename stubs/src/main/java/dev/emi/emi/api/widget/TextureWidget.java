// Stand-in for EMI's API: a drawn texture region.
package dev.emi.emi.api.widget;

import net.minecraft.*;

public class TextureWidget extends Widget {
    public final class_2960 texture;
    public final int x, y, w, h, u, v, rw, rh, tw, th;

    public TextureWidget(class_2960 t, int x, int y, int w, int h, int u, int v, int rw, int rh, int tw, int th) {
        texture = t; this.x = x; this.y = y; this.w = w; this.h = h; this.u = u; this.v = v; this.rw = rw; this.rh = rh; this.tw = tw; this.th = th;
    }
    public Bounds getBounds() { return new Bounds(x, y, w, h); }
    public void method_25394(class_332 c, int mouseX, int mouseY, float d) { c.method_25293(texture, x, y, w, h, u, v, rw, rh, tw, th); }
}
