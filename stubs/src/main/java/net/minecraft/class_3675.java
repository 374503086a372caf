// Stand-in for Minecraft's InputUtil: the stand-in keyboard holds the codes of the keys pressed.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_3675 {
    public static final Set<Integer> pressedKeys = new HashSet<>();
    public static final class_306 LEFT_CONTROL = new class_306(class_307.field_1668, 341, "key.keyboard.left.control");

    public static class_306 method_15981(String translationKey) {
        return LEFT_CONTROL.translationKey().equals(translationKey) ? LEFT_CONTROL : new class_306(class_307.field_1668, -1, translationKey);
    }

    /**
     * Ignores the window and reads pressedKeys rather than GLFW's key state.
     */
    public static boolean method_15987(long window, int code) {
        return pressedKeys.contains(code);
    }

    public record class_306(class_307 method_1442, int method_1444, String translationKey) {
    }

    public enum class_307 { field_1668 }
}
