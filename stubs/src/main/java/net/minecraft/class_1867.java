// Stand-in for Minecraft's ShapelessRecipe: each filled cell matches a distinct ingredient.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public class class_1867 implements class_3955 {
    static final class_9139<class_9129, class_1867> PACKET_CODEC = class_9139.method_56437((buf, recipe) -> {
        buf.writeString(recipe.group);
        buf.method_53002(recipe.category.ordinal());
        class_1799.field_48349.encode(buf, recipe.result);
        buf.method_53002(recipe.ingredients.size());
        recipe.ingredients.forEach(ingredient -> class_1856.field_48355.encode(buf, ingredient));
    }, buf -> {
        String group = buf.readString();
        class_7710 category = class_7710.values()[buf.readInt()];
        class_1799 result = class_1799.field_48349.decode(buf);
        List<class_1856> ingredients = new ArrayList<>();
        for (int i = buf.readInt(); i > 0; i--) ingredients.add(class_1856.field_48355.decode(buf));
        return new class_1867(group, category, result, class_2371.copyOf(ingredients));
    });

    final String group;
    final class_7710 category;
    final class_1799 result;
    final class_2371<class_1856> ingredients;

    public class_1867(String group, class_7710 category, class_1799 result, class_2371<class_1856> ingredients) {
        this.group = group;
        this.category = category;
        this.result = result;
        this.ingredients = ingredients;
    }

    static class_1867 fromJson(JsonObject json) {
        List<class_1856> ingredients = new ArrayList<>();
        // No count check on the list here, unlike the game, which rejects an empty list or more
        // than nine ingredients.
        for (JsonElement ingredient : json.getAsJsonArray("ingredients")) ingredients.add(class_1856.field_46096.decode(ingredient));
        return new class_1867(json.has("group") ? json.get("group").getAsString() : "", category(json),
                class_1799.field_24671.decode(json.get("result")), class_2371.copyOf(ingredients));
    }

    static class_7710 category(JsonObject json) {
        return json.has("category") ? class_7710.valueOf(json.get("category").getAsString().toUpperCase()) : class_7710.MISC;
    }

    public boolean method_17730(class_9694 input, class_1937 world) {
        List<class_1856> left = new ArrayList<>(ingredients);
        for (class_1799 stack : input.method_59989()) {
            if (stack.method_7960()) continue;
            int match = 0;
            while (match < left.size() && !left.get(match).method_8093(stack)) match++;
            if (match == left.size()) return false;
            left.remove(match);
        }
        return left.isEmpty();
    }

    @Override
    public boolean method_8115(class_9694 input, class_1937 world) {
        return method_17730(input, world);
    }

    @Override
    public class_1799 method_8116(class_9694 input, class_7225.class_7874 lookup) {
        return result.method_7972();
    }

    @Override
    public boolean method_8113(int width, int height) {
        return width * height >= ingredients.size();
    }

    @Override
    public class_1799 method_8110(class_7225.class_7874 lookup) {
        return result;
    }

    @Override
    public String method_8112() {
        return group;
    }

    @Override
    public class_7710 method_45441() {
        return category;
    }

    @Override
    public class_2371<class_1856> method_8117() {
        return ingredients;
    }

    @Override
    public class_1865<?> method_8119() {
        return class_1865.field_9031;
    }
}
