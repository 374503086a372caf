// Stand-in for Minecraft's RenderPhase: named phases, nothing is set on a GPU.
package net.minecraft;

public class class_4668 {
    public static final class_5942 field_29407 = new class_5942("entity_translucent_program");
    public static final class_5942 field_29422 = new class_5942("glint_program");
    public static final class_4685 field_21364 = new class_4685("no_transparency");
    public static final class_4685 field_21368 = new class_4685("glint_transparency");
    public static final class_4671 field_21345 = new class_4671("disable_culling");
    public static final class_4672 field_21347 = new class_4672("equal_depth_test");
    public static final class_4686 field_21350 = new class_4686("color_mask");
    public static final class_4686 field_21351 = new class_4686("depth_mask");
    protected final String name;

    /**
     * Holds only a name, unlike Minecraft's phases, which set and reset render state around a
     * draw.
     */
    public class_4668(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public static class class_5942 extends class_4668 {
        public class_5942(String name) {
            super(name);
        }
    }

    public static class class_4685 extends class_4668 {
        public class_4685(String name) {
            super(name);
        }
    }

    public static class class_4671 extends class_4668 {
        public class_4671(String name) {
            super(name);
        }
    }

    public static class class_4672 extends class_4668 {
        public class_4672(String name) {
            super(name);
        }
    }

    public static class class_4686 extends class_4668 {
        public class_4686(String name) {
            super(name);
        }
    }

    public static class class_5939 extends class_4668 {
        public class_5939(String name) {
            super(name);
        }
    }

    public static class class_4683 extends class_5939 {
        public class_4683(class_2960 texture, boolean blur, boolean mipmap) {
            // Ignores blur and mipmap, which Minecraft's texture phase applies when binding the
            // texture.
            super("texture " + texture);
        }
    }
}
