// Stand-in for Minecraft's AnvilScreenHandler: its own result step copies the first input for one level.
package net.minecraft;

public class class_1706 extends class_4861 {
    private final class_3915 field_7770 = new class_3915();

    @Override
    public void method_24928() {
        class_1799 input = method_7611(0).method_7677();
        // Copies the input; the game combines both inputs.
        method_7611(2).method_53512(input.method_7972());
        field_7770.method_17404(input.method_7960() ? 0 : 1);
    }

    public int getLevelCost() {
        return field_7770.get();
    }
}
