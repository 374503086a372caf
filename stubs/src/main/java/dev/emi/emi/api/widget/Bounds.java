// Stand-in for EMI's API: a widget's rectangle.
package dev.emi.emi.api.widget;

public record Bounds(int x, int y, int width, int height) {}
