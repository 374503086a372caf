// Stand-in for Minecraft's ItemRenderer: renderItem draws the model through renderBakedItemModel, which
// records what it was asked to draw.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_918 {
    private final class_1092 models;
    public final List<List<Object>> drawn = new ArrayList<>();

    public class_918(class_1092 models) {
        this.models = models;
    }

    public class_1087 method_4019(class_1799 stack, class_1937 world, class_1309 entity, int seed) {
        class_2960 id = class_7923.field_41178.getId(stack.method_7909());
        return models.method_4742(new class_1091(id, "inventory"));
    }

    public void method_23179(class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, class_1087 model) {
        matrices.method_22903();
        // Always one layer and no model transform for mode or hand, unlike Minecraft, which picks
        // the layer per item and applies both.
        class_4588 consumer = method_23181(vertexConsumers, class_1921.method_23689(class_1723.field_21668), true, stack.hasGlint());
        this.method_23182(model, stack, light, overlay, matrices, consumer);
        matrices.method_22909();
    }

    public void method_23182(class_1087 model, class_1799 stack, int light, int overlay, class_4587 matrices, class_4588 vertexConsumer) {
        drawn.add(List.of(model, stack, vertexConsumer.layers(), new org.joml.Matrix4f(matrices.peek())));
    }

    private static class_4588 method_23181(class_4597 vertexConsumers, class_1921 layer, boolean solid, boolean glint) {
        class_4588 base = vertexConsumers.getBuffer(layer);
        return glint ? class_4720.method_24037(vertexConsumers.getBuffer(class_1921.method_23590()), base) : base;
    }
}
