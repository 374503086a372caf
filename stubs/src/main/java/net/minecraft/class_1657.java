// Stand-in for Minecraft's PlayerEntity: inventory, abilities, experience levels and dropping items.
package net.minecraft;

public class class_1657 extends class_1309 {
    public int field_7520;
    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();

    public class_1657(class_1937 world) {
        super(world);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public void method_7316(int levels) {
        field_7520 = Math.max(0, field_7520 + levels);
    }

    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        // Always spawned, even for an empty stack, where Minecraft returns null.
        class_1542 entity = new class_1542(world, stack);
        world.entities.add(entity);
        return entity;
    }
}
