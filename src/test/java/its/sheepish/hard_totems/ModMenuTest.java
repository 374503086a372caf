/*
 * Tests the Cloth Config screen that Mod Menu opens, from its titles and entry order to its
 * defaults and saving. Saving must update the live HarderTotems.CONFIG and the file on disk.
 */
package its.sheepish.hard_totems;

import static org.junit.jupiter.api.Assertions.*;

import com.terraformersmc.modmenu.api.ModMenuApi;

import its.sheepish.hard_totems.config.HardTotemsConfig;

import java.util.List;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.gui.ClothConfigScreen;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ModMenuTest {
    @AfterEach
    void reset() {
        Game.resetConfig();
    }

    @Test
    @SuppressWarnings("unchecked")
    void configScreenEditsAndSavesTheConfig() {
        // A null parent screen is enough to build the config screen.
        ClothConfigScreen screen = (ClothConfigScreen) ModMenuApi.configScreen(null);
        assertEquals("Hard Totems", screen.getTitle().getString());
        assertEquals("General", screen.categories.get(0).name.getString());
        List<AbstractConfigListEntry<?>> entries = screen.categories.get(0).entries;
        assertEquals(List.of("Carving Mode", "Enable Netherite Totems", "EMI", "Animate EMI Shears", "Vanilla Style Curing"),
                entries.stream().map(entry -> entry.getFieldName().getString()).toList());
        // Entry 2, "EMI", is a heading with no value, so only entries 0, 1, 3 and 4 have defaults
        // to check.
        assertEquals(List.of(HardTotemsConfig.CarvingMode.INTERACTIVE_CARVING, true, true, false),
                List.of(entries.get(0).getDefaultValue(), entries.get(1).getDefaultValue(), entries.get(3).getDefaultValue(), entries.get(4).getDefaultValue()));

        ((AbstractConfigListEntry<HardTotemsConfig.CarvingMode>) entries.get(0)).setValue(HardTotemsConfig.CarvingMode.CRAFTING_ONLY);
        ((AbstractConfigListEntry<Boolean>) entries.get(1)).setValue(false);
        screen.save();

        assertEquals(HardTotemsConfig.CarvingMode.CRAFTING_ONLY, HarderTotems.CONFIG.carvingMode);
        assertFalse(HarderTotems.CONFIG.enableNetheriteTotems);
        // Reading the file back shows that save persisted the values and did not only change
        // memory.
        HardTotemsConfig saved = HardTotemsConfig.load();
        assertEquals(HardTotemsConfig.CarvingMode.CRAFTING_ONLY, saved.carvingMode);
        assertFalse(saved.enableNetheriteTotems);
    }
}
