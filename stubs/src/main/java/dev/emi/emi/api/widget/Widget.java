// Stand-in for EMI's API: a widget, drawn in its recipe display's coordinates.
package dev.emi.emi.api.widget;

import net.minecraft.class_4068;

public abstract class Widget implements class_4068 {
    public abstract Bounds getBounds();
}
