// Stand-in for EMI's API: a widget, drawn in its recipe display's coordinates.
package dev.emi.emi.api.widget;

public abstract class Widget implements net.minecraft.class_4068 { public abstract Bounds getBounds(); }
