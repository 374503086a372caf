// Stand-in for Minecraft's VertexConsumers.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4720 {
    public static class_4588 method_24037(class_4588 first, class_4588 second) {
        List<class_1921> layers = new ArrayList<>(first.layers());
        layers.addAll(second.layers());
        return new class_4588(layers);
    }
}
