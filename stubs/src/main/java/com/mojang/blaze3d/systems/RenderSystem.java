// Stand-in for Minecraft's RenderSystem: no renderer here, so it only keeps the state it is given.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    public static boolean depthMask = true;
    public static boolean blend;

    public static void depthMask(boolean mask) {
        depthMask = mask;
    }

    public static void enableBlend() {
        blend = true;
    }

    public static void disableBlend() {
        blend = false;
    }
}
