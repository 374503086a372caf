// Stand-in for Minecraft's Entity: its world, its age and where it stands.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1297 {
    public int field_6012;
    protected final class_1937 world;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public MinecraftServer method_5682() {
        return world.server;
    }

    /**
     * X, eye Y and Z are fixed here, not tracked.
     */
    public double method_23317() {
        return 0.0;
    }

    public double method_23320() {
        return 1.62;
    }

    public double method_23321() {
        return 0.0;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.events.add("sound " + sound.id());
    }
}
