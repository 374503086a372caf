// Stand-in for Minecraft's ScreenHandler: its slots and button clicks.
package net.minecraft;

public class class_1703 {
    public final class_2371<class_1735> field_7761;

    protected class_1703(int slots) {
        field_7761 = class_2371.method_10213(slots, null);
        for (int i = 0; i < slots; i++) field_7761.set(i, new class_1735());
    }

    public class_1735 method_7611(int index) {
        return field_7761.get(index);
    }

    public boolean method_7604(class_1657 player, int id) {
        return false;
    }
}
