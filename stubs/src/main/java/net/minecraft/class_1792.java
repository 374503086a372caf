// Stand-in for Minecraft's Item: its settings and the defaults of the members the mod overrides or injects into.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1792 implements class_1935 {
    final int maxCount;
    final int maxDamage;
    final Map<class_9331<?>, Object> components;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
        this.components = settings.components;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    public int method_7881(class_1799 stack, class_1309 user) {
        return 0;
    }

    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
    }

    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8952;
    }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    public class_2561 method_7864(class_1799 stack) {
        class_2960 id = class_7923.field_41178.getId(this);
        return class_2561.method_43471("item." + id.getNamespace() + "." + id.getPath());
    }

    public int method_7837() {
        return 0;
    }

    public boolean method_7870(class_1799 stack) {
        return maxCount == 1 && maxDamage > 0;
    }

    public boolean method_7886(class_1799 stack) {
        // Always false, whereas Minecraft gives enchanted stacks a glint.
        return false;
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    public boolean method_7857() {
        return false;
    }

    public class_1792 method_7858() {
        return null;
    }

    public boolean method_31567(class_1799 stack) {
        return stack.method_7919() > 0;
    }

    public int method_31569(class_1799 stack) {
        // Unlike Minecraft, the result is not clamped to 0 through 13.
        return Math.round(13.0F - stack.method_7919() * 13.0F / stack.method_7936());
    }

    public int method_31571(class_1799 stack) {
        // Fixed green, whereas Minecraft shifts the hue toward red as damage grows.
        return 0x00FF00;
    }

    /** Fabric API's addition to Item: whether a component change replays the equip animation. */
    public boolean allowComponentsUpdateAnimation(class_1657 player, class_1268 hand, class_1799 oldStack, class_1799 newStack) {
        return true;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.getId(this));
    }

    public interface class_9635 {
        class_9635 DEFAULT = new class_9635() {};
    }

    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;
        final Map<class_9331<?>, Object> components = new HashMap<>();

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        public class_1793 method_7894(class_1814 rarity) {
            // Rarity is ignored here.
            return this;
        }

        public class_1793 method_24359() {
            // Fire resistance is ignored here.
            return this;
        }

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }
    }
}
