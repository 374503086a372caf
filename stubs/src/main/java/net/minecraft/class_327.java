// Stand-in for Minecraft's TextRenderer: no fonts are drawn here.
package net.minecraft;

public class class_327 {
}
