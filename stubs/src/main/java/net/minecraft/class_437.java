// Stand-in for Minecraft's Screen.
package net.minecraft;

public class class_437 implements class_4068 {
    protected final class_2561 field_22785;
    protected class_327 field_22793 = new class_327();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public class_2561 getTitle() {
        return field_22785;
    }

    /**
     * Draws nothing, whereas Minecraft's Screen renders its widgets.
     */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }
}
