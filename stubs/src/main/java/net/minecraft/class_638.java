// Stand-in for Minecraft's ClientWorld: the client's view of its integrated server's world.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_638 extends class_1937 {
    public class_638(MinecraftServer server) {
        super(server, true);
    }
}
