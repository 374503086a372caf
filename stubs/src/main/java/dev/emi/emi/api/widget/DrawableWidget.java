// Stand-in for EMI's API: custom drawing, translated to the widget; the mouse stays in display coordinates.
package dev.emi.emi.api.widget;

import net.minecraft.class_332;
import net.minecraft.class_4587;

public class DrawableWidget extends Widget {
    public final int x;
    public final int y;
    public final int w;
    public final int h;
    final DrawableWidgetConsumer consumer;

    public DrawableWidget(int x, int y, int width, int height, DrawableWidgetConsumer consumer) {
        this.x = x;
        this.y = y;
        this.w = width;
        this.h = height;
        this.consumer = consumer;
    }

    public Bounds getBounds() {
        return new Bounds(x, y, w, h);
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        class_4587 matrices = context.method_51448();
        matrices.method_22903();
        matrices.method_46416(x, y, 0);
        consumer.render(context, mouseX, mouseY, delta);
        matrices.method_22909();
    }

    public interface DrawableWidgetConsumer {
        void render(class_332 draw, int mouseX, int mouseY, float delta);
    }
}
