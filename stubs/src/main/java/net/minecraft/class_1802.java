// Stand-in for Minecraft's Items: the vanilla items the mod's code and data name.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792.class_1793());
    public static final class_1792 field_8868 = register("shears", new class_1792.class_1793().method_7895(238));
    public static final class_1792 field_8598 = register("book", new class_1792.class_1793());
    public static final class_1792 field_8759 = register("lapis_lazuli", new class_1792.class_1793());
    public static final class_1792 field_8287 = register("experience_bottle", new class_1792.class_1793());
    public static final class_1792 NETHER_STAR = register("nether_star", new class_1792.class_1793());
    public static final class_1792 NETHERITE_INGOT = register("netherite_ingot", new class_1792.class_1793());
    public static final class_1792 ENCHANTED_BOOK = register("enchanted_book", new class_1792.class_1793().method_7889(1));

    static class_1792 register(String id, class_1792.class_1793 settings) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), new class_1792(settings));
    }
}
