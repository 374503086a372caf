// Stand-in for Minecraft's LivingEntity: health, hands, item use, effects and the damage path.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private float health = 20.0F;
    private class_1799 mainHand = class_1799.field_8037;
    private class_1799 offHand = class_1799.field_8037;
    private class_1799 activeItemStack = class_1799.field_8037;
    private class_1268 activeHand = class_1268.field_5808;
    private int itemUseTimeLeft;
    public class_1268 swungHand;
    public final Map<class_6880<String>, class_1293> effects = new LinkedHashMap<>();

    public class_1309(class_1937 world) {
        super(world);
    }

    public float getHealth() {
        return health;
    }

    public void method_6033(float health) {
        // Capped at a fixed 20 rather than the entity's max health.
        this.health = Math.max(0.0F, Math.min(health, 20.0F));
    }

    public boolean isDead() {
        return health <= 0.0F;
    }

    /** The plain damage path: a hit that would kill asks for a totem first. */
    public boolean damage(class_1282 source, float amount) {
        if (isDead()) return false;
        method_6033(health - amount);
        if (isDead()) method_6095(source);
        return true;
    }

    /**
     * Always false here, whereas Minecraft looks for a totem in either hand and, on finding one,
     * consumes it and revives the entity.
     */
    private boolean method_6095(class_1282 source) {
        return false;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? mainHand : offHand;
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) mainHand = stack; else offHand = stack;
    }

    public static class_1304 method_56079(class_1268 hand) {
        return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
    }

    public void method_20235(class_1792 item, class_1304 slot) {
        world.method_8421(this, (byte) (slot == class_1304.field_6173 ? 47 : 48));
    }

    public boolean method_6012() {
        boolean had = !effects.isEmpty();
        effects.clear();
        return had;
    }

    public boolean method_6092(class_1293 effect) {
        // Replaces any current instance, whereas Minecraft upgrades an existing effect of the same
        // type.
        effects.put(effect.effect(), effect);
        return true;
    }

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (!stack.method_7960() && !method_6115()) {
            activeItemStack = stack;
            activeHand = hand;
            itemUseTimeLeft = stack.method_7935(this);
        }
    }

    public boolean method_6115() {
        return !activeItemStack.method_7960();
    }

    public class_1268 method_6058() {
        return activeHand;
    }

    public int method_6048() {
        return method_6115() ? activeItemStack.method_7935(this) - itemUseTimeLeft : 0;
    }

    /** One tick of the item in use, as the game ticks it. */
    public void tickActiveItemStack() {
        if (!method_6115()) return;
        if (method_5998(activeHand).method_7909() != activeItemStack.method_7909()) {
            activeItemStack = class_1799.field_8037;
            return;
        }
        activeItemStack = method_5998(activeHand);
        activeItemStack.method_7909().method_7852(world, this, activeItemStack, itemUseTimeLeft);
        itemUseTimeLeft--;
    }

    public void method_6075() {
        if (!activeItemStack.method_7960()) activeItemStack.method_7909().method_7840(activeItemStack, world, this, itemUseTimeLeft);
        activeItemStack = class_1799.field_8037;
        itemUseTimeLeft = 0;
    }

    public void method_6104(class_1268 hand) {
        swungHand = hand;
    }
}
