// Stand-in for Minecraft's ShapedRecipe.
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public class class_1869 implements class_3955 {
    static final class_9139<class_9129, class_1869> PACKET_CODEC = class_9139.method_56437((buf, recipe) -> {
        buf.writeString(recipe.group);
        buf.method_53002(recipe.category.ordinal());
        buf.method_53002(recipe.field_47320.width());
        buf.method_53002(recipe.field_47320.height());
        recipe.field_47320.ingredients().forEach(ingredient -> class_1856.field_48355.encode(buf, ingredient));
        class_1799.field_48349.encode(buf, recipe.field_9053);
    }, buf -> {
        String group = buf.readString();
        class_7710 category = class_7710.values()[buf.readInt()];
        int width = buf.readInt();
        int height = buf.readInt();
        List<class_1856> ingredients = new ArrayList<>();
        for (int i = width * height; i > 0; i--) ingredients.add(class_1856.field_48355.decode(buf));
        class_8957 raw = new class_8957(width, height, class_2371.copyOf(ingredients));
        return new class_1869(group, category, raw, class_1799.field_48349.decode(buf));
    });

    final String group;
    final class_7710 category;
    final class_8957 field_47320;
    final class_1799 field_9053;

    public class_1869(String group, class_7710 category, class_8957 raw, class_1799 result) {
        this.group = group;
        this.category = category;
        this.field_47320 = raw;
        this.field_9053 = result;
    }

    /**
     * Only the group, category, pattern and result are read, and a show_notification key is
     * ignored.
     */
    static class_1869 fromJson(JsonObject json) {
        return new class_1869(json.has("group") ? json.get("group").getAsString() : "", class_1867.category(json),
                class_8957.fromJson(json), class_1799.field_24671.decode(json.get("result")));
    }

    public boolean method_17728(class_9694 input, class_1937 world) {
        return field_47320.matches(input);
    }

    @Override
    public boolean method_8115(class_9694 input, class_1937 world) {
        return method_17728(input, world);
    }

    @Override
    public class_1799 method_8116(class_9694 input, class_7225.class_7874 lookup) {
        return field_9053.method_7972();
    }

    @Override
    public boolean method_8113(int width, int height) {
        return width >= field_47320.width() && height >= field_47320.height();
    }

    @Override
    public class_1799 method_8110(class_7225.class_7874 lookup) {
        return field_9053;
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
        return field_47320.ingredients();
    }

    @Override
    public class_1865<?> method_8119() {
        return class_1865.field_9035;
    }
}
