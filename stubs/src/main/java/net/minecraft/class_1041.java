// Stand-in for Minecraft's Window: no window here, only its handle.
package net.minecraft;

public class class_1041 {
    public long method_4490() {
        // A fixed handle; the game returns its GLFW window's.
        return 1L;
    }
}
