// Stand-in for Minecraft's GameOptions: sprint is bound to left control, as in the game.
package net.minecraft;

public class class_315 {
    public final class_304 field_1867 = new class_304(class_3675.LEFT_CONTROL);
}
