// Stand-in for Minecraft's RawShapedRecipe: a pattern of ingredients, matched as is or mirrored.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public record class_8957(int width, int height, class_2371<class_1856> ingredients) {
    /**
     * Skips Minecraft's checks for unequal row widths and unused keys, and does not trim blank
     * edge rows or columns.
     */
    static class_8957 fromJson(JsonObject json) {
        JsonObject key = json.getAsJsonObject("key");
        List<String> rows = new ArrayList<>();
        for (JsonElement row : json.getAsJsonArray("pattern")) rows.add(row.getAsString());
        List<class_1856> ingredients = new ArrayList<>();
        for (String row : rows) {
            for (char symbol : row.toCharArray()) {
                ingredients.add(symbol == ' ' ? class_1856.EMPTY : class_1856.field_46096.decode(key.get(String.valueOf(symbol))));
            }
        }
        return new class_8957(rows.get(0).length(), rows.size(), class_2371.copyOf(ingredients));
    }

    public boolean matches(class_9694 input) {
        return input.width() == width && input.height() == height && (matches(input, false) || matches(input, true));
    }

    private boolean matches(class_9694 input, boolean mirrored) {
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                class_1856 ingredient = ingredients.get((mirrored ? width - 1 - x : x) + y * width);
                if (!ingredient.method_8093(input.method_59984(x + y * width))) return false;
            }
        }
        return true;
    }
}
