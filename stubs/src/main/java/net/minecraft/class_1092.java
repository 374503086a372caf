// Stand-in for Minecraft's BakedModelManager: a model exists when its item model file is on the classpath.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1092 {
    public final class_1087 missing = new class_1087(new class_1091(class_2960.method_60656("missing"), ""));
    public final Map<class_1091, class_1087> models = new HashMap<>();

    public class_1087 method_4742(class_1091 id) {
        // Checks only item model files; the game looks up baked models.
        return models.computeIfAbsent(id, key -> class_1092.class.getClassLoader().getResource(
                "assets/" + key.id().getNamespace() + "/models/item/" + key.id().getPath() + ".json") != null ? new class_1087(key) : missing);
    }

    public class_1087 method_4744() {
        return missing;
    }
}
