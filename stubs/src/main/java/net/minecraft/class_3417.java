// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14559 = new class_3414(class_2960.method_60656("finish"));
    public static final class_3414 field_14975 = new class_3414(class_2960.method_60656("cut"));
}
