// Stand-in for Minecraft's DrawContext: no drawing; it records each call as its name and arguments (items where
// the matrices place them).
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.joml.Vector3f;

public class class_332 {
    private final class_4587 matrices = new class_4587();
    public final List<List<Object>> drawn = new ArrayList<>();

    private void record(Object... call) {
        drawn.add(Arrays.asList(call));
    }

    public class_4587 method_51448() {
        return matrices;
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        record("texture", texture, x, y, width, height);
    }

    public void method_25293(class_2960 texture, int x, int y, int width, int height, float u, float v, int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        record("texture", texture, x, y, width, height);
    }

    public void method_52706(class_2960 sprite, int x, int y, int width, int height) {
        record("sprite", sprite, x, y, width, height);
    }

    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        record("text", text.getString(), x, y, color);
        // Returns x unchanged in this stub, unlike Minecraft, which returns the x just past the
        // drawn text.
        return x;
    }

    public void method_51427(class_1799 stack, int x, int y) {
        Vector3f at = matrices.peek().transformPosition(x, y, 0, new Vector3f());
        record("item", stack.method_7909(), at.x, at.y, at.z);
    }

    public void method_51434(class_327 textRenderer, List<class_2561> text, int x, int y) {
        record("tooltip", text.stream().map(class_2561::getString).toList(), x, y);
    }
}
