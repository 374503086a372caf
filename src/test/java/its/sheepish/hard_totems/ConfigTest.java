/*
 * Checks that load and save round-trip through the real config file, and how load handles a
 * missing file and an unreadable one. reset writes the defaults back, so later tests start from a
 * valid file.
 */
package its.sheepish.hard_totems;

import static org.junit.jupiter.api.Assertions.*;

import its.sheepish.hard_totems.config.HardTotemsConfig;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ConfigTest {
    /**
     * The path is built exactly as HardTotemsConfig builds it, so these tests touch the same file
     * the mod reads.
     */
    private final Path file = FabricLoader.getInstance().getConfigDir().resolve("hard-totems.json");

    @AfterEach
    void reset() {
        Game.resetConfig();
    }

    @Test
    void savedValuesAreWhatLoadReturns() {
        HardTotemsConfig config = HardTotemsConfig.load();
        config.carvingMode = HardTotemsConfig.CarvingMode.CRAFTING_ONLY;
        config.vanillaStyleCuringEmi = true;
        config.save();

        HardTotemsConfig loaded = HardTotemsConfig.load();
        assertEquals(HardTotemsConfig.CarvingMode.CRAFTING_ONLY, loaded.carvingMode);
        assertTrue(loaded.vanillaStyleCuringEmi);
        assertTrue(loaded.enableNetheriteTotems);
    }

    @Test
    void missingFileIsWrittenWithDefaultsAndBrokenFileGivesDefaults() throws Exception {
        // Deleting the file forces load onto its create-with-defaults branch, which writes the
        // file again.
        Files.delete(file);
        assertFalse(HardTotemsConfig.load().vanillaStyleCuringEmi);
        assertTrue(Files.readString(file).contains("\"animateEmiShears\": true"));

        // A file that fails to parse gives the defaults and is left exactly as written.
        Files.writeString(file, "{ not json");
        assertEquals(HardTotemsConfig.CarvingMode.INTERACTIVE_CARVING, HardTotemsConfig.load().carvingMode);
        assertEquals("{ not json", Files.readString(file));
    }
}
