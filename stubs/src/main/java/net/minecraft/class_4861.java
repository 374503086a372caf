// Stand-in for Minecraft's ForgingScreenHandler: two inputs and an output.
package net.minecraft;

public abstract class class_4861 extends class_1703 {
    protected class_4861() {
        super(3);
    }

    public abstract void method_24928();
}
