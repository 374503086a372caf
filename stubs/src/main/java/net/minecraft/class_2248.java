// Stand-in for Minecraft's Block: a block here is only the item it places.
package net.minecraft;

public class class_2248 implements class_1935 {
    private final class_1792 item;

    public class_2248(String id) {
        this.item = class_1802.register(id, new class_1792.class_1793());
    }

    @Override
    public class_1792 method_8389() {
        return item;
    }
}
