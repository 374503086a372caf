// Stand-in for Minecraft's KeyBinding: the key it is bound to.
package net.minecraft;

public class class_304 {
    private final class_3675.class_306 boundKey;

    public class_304(class_3675.class_306 boundKey) {
        this.boundKey = boundKey;
    }

    public String method_1428() {
        return boundKey.translationKey();
    }

    public class_2561 method_16007() {
        return class_2561.method_43471(boundKey.translationKey());
    }
}
