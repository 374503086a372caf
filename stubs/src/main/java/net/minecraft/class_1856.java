// Stand-in for Minecraft's Ingredient: the items it accepts (no tags).
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class class_1856 implements Predicate<class_1799> {
    public static final class_1856 EMPTY = new class_1856(List.of());
    public static final Codec<class_1856> field_46096 = class_1856::fromJson;
    public static final class_9139<class_9129, class_1856> field_48355 = class_9139.method_56437((buf, ingredient) -> {
        buf.method_53002(ingredient.items.size());
        ingredient.items.forEach(item -> class_1799.field_48349.encode(buf, new class_1799(item)));
    }, buf -> {
        List<class_1792> items = new ArrayList<>();
        for (int i = buf.readInt(); i > 0; i--) items.add(class_1799.field_48349.decode(buf).method_7909());
        return new class_1856(items);
    });

    private final List<class_1792> items;

    private class_1856(List<class_1792> items) {
        this.items = items;
    }

    static class_1856 fromJson(JsonElement json) {
        JsonArray entries = json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
        if (!json.isJsonArray()) entries.add(json);
        List<class_1792> items = new ArrayList<>();
        for (JsonElement entry : entries) {
            // Only "item" entries are read: an entry naming a "tag" has no "item" and throws here,
            // while the game accepts tags.
            class_2960 id = class_2960.parse(entry.getAsJsonObject().get("item").getAsString());
            class_1792 item = class_7923.field_41178.get(id);
            if (item == null) throw new IllegalArgumentException("Unknown item " + id);
            items.add(item);
        }
        if (items.isEmpty()) throw new IllegalArgumentException("Empty ingredient");
        return new class_1856(items);
    }

    public class_1799[] method_8105() {
        return items.stream().map(class_1799::new).toArray(class_1799[]::new);
    }

    @Override
    public boolean test(class_1799 stack) {
        return items.isEmpty() ? stack.method_7960() : items.contains(stack.method_7909()) && !stack.method_7960();
    }

    public boolean method_8093(class_1799 stack) {
        return test(stack);
    }
}
