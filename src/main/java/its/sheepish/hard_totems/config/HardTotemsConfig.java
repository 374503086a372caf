/*
 * Holds the mod's four settings as public fields that Gson maps to and from a pretty-printed JSON
 * file in the Fabric config folder. load returns a new instance: read from the file when one
 * exists, or built from the field initializers otherwise. save writes the instance's current
 * values back to the same path. Gson builds instances through the no-argument constructor, so a
 * key missing from the file keeps its initializer's default.
 */
package its.sheepish.hard_totems.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import its.sheepish.hard_totems.HarderTotems;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The mod's settings, kept as JSON in hard-totems.json in the config folder.
 */
public class HardTotemsConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public CarvingMode carvingMode = CarvingMode.INTERACTIVE_CARVING;
    public boolean enableNetheriteTotems = true;
    public boolean animateEmiShears = true;
    public boolean vanillaStyleCuringEmi = false;

    public enum CarvingMode {
        INTERACTIVE_CARVING,
        CRAFTING_ONLY
    }

    private static Path path() {
        return FabricLoader.getInstance().getConfigDir().resolve("hard-totems.json");
    }

    /**
     * Reads the config file, or writes the defaults when there is none; an unreadable file gives the
     * defaults and is left as it is.
     */
    public static HardTotemsConfig load() {
        Path path = path();
        if (Files.exists(path)) {
            try (Reader reader = Files.newBufferedReader(path)) {
                HardTotemsConfig config = GSON.fromJson(reader, HardTotemsConfig.class);
                // Gson returns null for an empty file; that case falls through to the defaults
                // below, like a parse failure.
                if (config != null) {
                    return config;
                }
            } catch (IOException | JsonParseException e) {
                HarderTotems.LOGGER.error("Couldn't read {}, using the defaults", path, e);
            }
            // The defaults are not saved on this path, so an unreadable file stays on disk byte
            // for byte.
            return new HardTotemsConfig();
        }
        HardTotemsConfig config = new HardTotemsConfig();
        config.save();
        return config;
    }

    public void save() {
        Path path = path();
        try {
            // The config folder may not exist on first run; createDirectories does nothing when it
            // does.
            Files.createDirectories(path.getParent());
            // Write failures are only logged, so a caller cannot tell whether the file changed.
            Files.writeString(path, GSON.toJson(this));
        } catch (IOException e) {
            HarderTotems.LOGGER.error("Couldn't write {}", path, e);
        }
    }
}
