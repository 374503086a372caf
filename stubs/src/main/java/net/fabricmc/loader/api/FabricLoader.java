// Stand-in for Fabric Loader's FabricLoader: the mods present, the config folder and the entrypoints.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import net.fabricmc.loader.impl.Knot;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private static final Set<String> MODS = Set.of("hard-totems", "minecraft", "fabricloader", "fabric-api", "emi", "modmenu", "cloth-config");

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public boolean isModLoaded(String id) {
        // A fixed set, whereas Fabric Loader reports the mods it actually found at launch.
        return MODS.contains(id);
    }

    public Path getConfigDir() {
        try {
            return Files.createDirectories(Path.of(System.getProperty("fabric.configDir", "config")));
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        return Knot.entrypoints(key, type);
    }
}
