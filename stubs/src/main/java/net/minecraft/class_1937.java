// Stand-in for Minecraft's World: no game loop; it records the particles, sounds, entity statuses and
// entities it is sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.MinecraftServer;

public class class_1937 implements class_1936, class_4538 {
    public final boolean field_9236;
    public final class_5819 field_9229 = new class_5819();
    public final MinecraftServer server;
    public final List<String> events = new ArrayList<>();
    public final List<class_1297> entities = new ArrayList<>();

    public class_1937(MinecraftServer server, boolean isClient) {
        this.server = server;
        this.field_9236 = isClient;
    }

    public class_1863 method_8433() {
        return server.recipeManager;
    }

    @Override
    public class_5455 method_30349() {
        return class_5455.EMPTY;
    }

    @Override
    public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        // Coordinates and velocity are not kept, only the particle's text form.
        events.add("particle " + particle);
    }

    public void method_8421(class_1297 entity, byte status) {
        events.add("status " + status);
    }
}
