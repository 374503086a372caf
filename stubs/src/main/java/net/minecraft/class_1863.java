// Stand-in for Minecraft's RecipeManager: reads data/<namespace>/recipe/**.json from the classpath, skipping
// files whose load conditions fail, and decodes each through the codec of the serializer its "type" names.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.Reader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceConditions;
import net.minecraft.server.MinecraftServer;

public class class_1863 {
    public final Map<class_2960, class_8786<?>> recipes = new LinkedHashMap<>();

    public void reload() {
        recipes.clear();
        MinecraftServer.data("recipe").forEach((id, file) -> {
            try (Reader reader = Files.newBufferedReader(file)) {
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                if (!ResourceConditions.test(json)) return;
                class_1865<?> serializer = class_7923.field_41189.get(class_2960.parse(json.get("type").getAsString()));
                recipes.put(id, new class_8786<>(id, serializer.method_53736().decode(json)));
            } catch (Exception e) {
                // A recipe that fails to load stops the whole reload here, including an unknown
                // type whose serializer lookup gives null, unlike the game, which logs the error
                // and skips only that recipe.
                throw new IllegalStateException("Couldn't load recipe " + id, e);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public <I extends class_9695, T extends class_1860<I>> List<class_8786<T>> method_30027(class_3956<T> type) {
        List<class_8786<T>> all = new ArrayList<>();
        for (class_8786<?> entry : recipes.values()) if (entry.comp_1933().method_17716() == type) all.add((class_8786<T>) entry);
        return all;
    }

    public <I extends class_9695, T extends class_1860<I>> Optional<class_8786<T>> getFirstMatch(class_3956<T> type, I input, class_1937 world) {
        return method_30027(type).stream().filter(entry -> entry.comp_1933().method_8115(input, world)).findFirst();
    }
}
