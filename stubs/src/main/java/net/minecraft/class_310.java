// Stand-in for Minecraft's MinecraftClient: a client with its integrated server, one world and one player.
// Starting it loads the server's data, then EMI's plugins, as the game does at client start.
package net.minecraft;

import dev.emi.emi.EmiStandIn;
import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static class_310 instance;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public final MinecraftServer server = new MinecraftServer();
    public final class_638 field_1687 = new class_638(server);
    public final class_746 field_1724 = new class_746(field_1687);
    private final class_1041 window = new class_1041();
    private final class_1092 bakedModelManager = new class_1092();
    public final class_918 itemRenderer = new class_918(bakedModelManager);
    public final class_759 heldItemRenderer = new class_759(itemRenderer);

    public static synchronized class_310 method_1551() {
        // Built on first call here; the game never builds it here.
        if (instance == null) {
            instance = new class_310();
            EmiStandIn.reload();
        }
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_1092 method_1554() {
        return bakedModelManager;
    }
}
