// Stand-in for Minecraft's RecipeType.
package net.minecraft;

public interface class_3956<T extends class_1860<?>> {
    class_3956<class_3955> CRAFTING = class_2378.method_10230(class_7923.field_41188, class_2960.method_60656("crafting"), new class_3956<>() {});
}
