// Stand-in for Minecraft's ServerAdvancementLoader: knows the ids of data/<namespace>/advancement/**.json.
package net.minecraft;

import java.util.Set;
import net.minecraft.server.MinecraftServer;

public class class_2989 {
    private final Set<class_2960> ids = MinecraftServer.data("advancement").keySet();

    public Set<class_2960> ids() {
        return ids;
    }

    public class_8779 method_12896(class_2960 id) {
        return ids.contains(id) ? new class_8779(id) : null;
    }
}
