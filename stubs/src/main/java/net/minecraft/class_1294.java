// Stand-in for Minecraft's StatusEffects.
package net.minecraft;

public class class_1294 {
    public static final class_6880<String> field_5924 = new class_6880<>("regeneration");
    public static final class_6880<String> field_5918 = new class_6880<>("fire_resistance");
    public static final class_6880<String> field_5898 = new class_6880<>("absorption");
    public static final class_6880<String> field_5910 = new class_6880<>("strength");
    public static final class_6880<String> SLOWNESS = new class_6880<>("slowness");
}
