// Stand-in for Minecraft's ItemStack: item, count, damage and components.
package net.minecraft;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;

public final class class_1799 implements class_9322 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
    public static final Codec<class_1799> field_24671 = json -> {
        JsonObject obj = json.getAsJsonObject();
        return new class_1799(class_7923.field_41178.get(class_2960.parse(obj.get("id").getAsString())), obj.has("count") ? obj.get("count").getAsInt() : 1);
    };
    public static final class_9139<class_9129, class_1799> field_48349 = class_9139.method_56437((buf, stack) -> {
        // The item goes by its id string here, and components are not written.
        buf.writeString(class_7923.field_41178.getId(stack.item).toString());
        buf.method_53002(stack.count);
        buf.method_53002(stack.damage);
    }, buf -> {
        class_1799 stack = new class_1799(class_7923.field_41178.get(class_2960.parse(buf.readString())), buf.readInt());
        stack.damage = buf.readInt();
        return stack;
    });

    private final class_1792 item;
    private int count;
    private int damage;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public boolean method_7960() {
        return item == null || item == class_1802.field_8162 || count <= 0;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }

    public int method_7919() {
        return damage;
    }

    public void method_7974(int damage) {
        this.damage = Math.max(0, Math.min(damage, method_7936()));
    }

    public int method_7936() {
        return method_7909().maxDamage;
    }

    public void method_7956(int amount, class_3218 world, class_3222 player, Consumer<class_1792> breakCallback) {
        // Unlike Minecraft, Unbreaking is not applied and no durability criterion is triggered;
        // the amount is added as given.
        if (method_7936() <= 0 || player != null && player.method_31549().field_7477) return;
        int newDamage = damage + amount;
        method_7974(newDamage);
        if (newDamage >= method_7936()) {
            class_1792 broken = method_7909();
            method_7934(1);
            breakCallback.accept(broken);
        }
    }

    public int method_7935(class_1309 user) {
        return method_7909().method_7881(this, user);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T method_57824(class_9331<? extends T> type) {
        return (T) (components.containsKey(type) ? components.get(type) : method_7909().components.get(type));
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        return (T) components.put(type, value);
    }

    public boolean hasGlint() {
        Boolean glint = method_57824(class_9334.field_49641);
        return glint != null ? glint : method_7909().method_7886(this);
    }

    public class_2561 getName() {
        class_2561 custom = method_57824(class_9334.field_49631);
        return custom != null ? custom : method_7909().method_7864(this);
    }

    /** The tooltip as the game builds it: the name, the item's lines, then Fabric's tooltip callback. */
    public List<class_2561> getTooltip(class_1792.class_9635 context, class_1657 player, class_1836 type) {
        // Minecraft also adds enchantment, attribute and advanced lines; here only the name, the
        // item's own lines and the callback appear.
        List<class_2561> lines = new ArrayList<>();
        lines.add(getName());
        method_7909().method_7851(this, context, lines, type);
        for (ItemTooltipCallback callback : ItemTooltipCallback.EVENT.listeners) callback.getTooltip(this, context, type, lines);
        return lines;
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }
}
