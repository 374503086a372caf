// Stand-in for Fabric API's ResourceConditions: registered condition types, and the test of a data
// file's "fabric:load_conditions".
package net.fabricmc.fabric.api.resource.conditions.v1;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2960;

public final class ResourceConditions {
    public static final String CONDITIONS_KEY = "fabric:load_conditions";
    public static final Map<class_2960, ResourceConditionType<?>> TYPES = new HashMap<>();

    public static void register(ResourceConditionType<?> type) {
        if (TYPES.putIfAbsent(type.id(), type) != null) throw new IllegalArgumentException("Duplicate condition " + type.id());
    }

    /** True when the data file has no conditions or all of them pass; an unknown condition fails. */
    public static boolean test(JsonObject json) {
        if (!json.has(CONDITIONS_KEY)) return true;
        for (JsonElement element : json.getAsJsonArray(CONDITIONS_KEY)) {
            JsonObject condition = element.getAsJsonObject();
            ResourceConditionType<?> type = TYPES.get(class_2960.parse(condition.get("condition").getAsString()));
            if (type == null || !type.codec().decode(condition).test(null)) return false;
        }
        return true;
    }
}
