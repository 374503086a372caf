// Stand-in for EMI's API: custom drawing, translated to the widget; the mouse stays in display coordinates.
package dev.emi.emi.api.widget;

import net.minecraft.*;

public class DrawableWidget extends Widget {
    public final int x, y, w, h;
    final DrawableWidgetConsumer consumer;

    public DrawableWidget(int x, int y, int w, int h, DrawableWidgetConsumer c) { this.x = x; this.y = y; this.w = w; this.h = h; consumer = c; }
    public Bounds getBounds() { return new Bounds(x, y, w, h); }
    public void method_25394(class_332 c, int mouseX, int mouseY, float d) {
        class_4587 m = c.method_51448();
        m.method_22903();
        m.method_46416(x, y, 0);
        consumer.render(c, mouseX, mouseY, d);
        m.method_22909();
    }

    public interface DrawableWidgetConsumer { void render(class_332 draw, int mouseX, int mouseY, float delta); }
}
