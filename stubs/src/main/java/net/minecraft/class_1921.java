// Stand-in for Minecraft's RenderLayer: a name and the phases it was built with.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1921 {
    private static final class_1921 GLINT = new class_1921("glint", List.of());
    public final String name;
    public final List<class_4668> phases;

    protected class_1921(String name, List<class_4668> phases) {
        this.name = name;
        this.phases = phases;
    }

    /**
     * The format, draw mode, buffer size and both flags are ignored; only the name and phases are
     * kept.
     */
    public static class_4687 method_24049(String name, class_293 format, class_293.class_5596 mode, int bufferSize, boolean crumbling, boolean translucent, class_4688 parameters) {
        return new class_4687(name, parameters.phases);
    }

    public static class_1921 method_23689(class_2960 texture) {
        // A new layer is built on each call, unlike the game, which caches one per texture, so two
        // calls with one texture give different objects.
        return new class_1921("entity_translucent_cull " + texture, List.of());
    }

    public static class_1921 method_23590() {
        return GLINT;
    }

    @Override
    public String toString() {
        return name;
    }

    public static class class_4687 extends class_1921 {
        class_4687(String name, List<class_4668> phases) {
            super(name, phases);
        }
    }

    public static class class_4688 {
        final List<class_4668> phases;

        class_4688(List<class_4668> phases) {
            this.phases = phases;
        }

        public static class_4689 method_23598() {
            return new class_4689();
        }

        public static class class_4689 {
            private final List<class_4668> phases = new ArrayList<>();

            private class_4689 with(class_4668 phase) {
                // Each phase is appended, so a second call of one kind keeps both, unlike the
                // game's builder, which replaces that kind.
                phases.add(phase);
                return this;
            }

            public class_4689 method_34578(class_4668.class_5942 program) {
                return with(program);
            }

            public class_4689 method_34577(class_4668.class_5939 texture) {
                return with(texture);
            }

            public class_4689 method_23615(class_4668.class_4685 transparency) {
                return with(transparency);
            }

            public class_4689 method_23603(class_4668.class_4671 cull) {
                return with(cull);
            }

            public class_4689 method_23604(class_4668.class_4672 depthTest) {
                return with(depthTest);
            }

            public class_4689 method_23616(class_4668.class_4686 writeMask) {
                return with(writeMask);
            }

            public class_4688 method_23617(boolean affectsOutline) {
                // The outline flag is ignored.
                return new class_4688(List.copyOf(phases));
            }
        }
    }
}
