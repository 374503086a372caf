/*
 * Tests the grid-crafting side: grid carving in CRAFTING_ONLY mode, the shaped netherite plate
 * recipe, and recipes loaded only while netherite totems are on. craft runs the server's
 * first-match lookup on a 3x3 grid. roundTrip sends a loaded recipe through its serializer's
 * stream codec. reset also reloads data, because one test reloads with netherite totems turned
 * off.
 */
package its.sheepish.hard_totems;

import static org.junit.jupiter.api.Assertions.*;

import its.sheepish.hard_totems.config.HardTotemsConfig;
import its.sheepish.hard_totems.item.ModItems;
import its.sheepish.hard_totems.recipe.CarvingCraftingRecipe;
import its.sheepish.hard_totems.recipe.CarvingRecipe;
import its.sheepish.hard_totems.recipe.NetheritePlateRecipe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class CraftingTest {
    private final MinecraftServer server = Game.CLIENT.server;

    @AfterEach
    void reset() {
        Game.resetConfig();
        server.reloadData();
    }

    /**
     * Pads the given stacks with empty ones up to nine cells; for example, two stacks plus seven
     * empties fill the 3x3 input row by row.
     */
    private Optional<class_8786<class_3955>> craft(class_1799... stacks) {
        List<class_1799> grid = new ArrayList<>(List.of(stacks));
        grid.addAll(Collections.nCopies(9 - stacks.length, class_1799.field_8037));
        return server.recipeManager.getFirstMatch(class_3956.CRAFTING, class_9694.create(3, 3, grid), server.world);
    }

    @Test
    void gridCarvingKeepsDamagedShearsInCraftingOnlyMode() {
        class_1799 shears = new class_1799(class_1802.field_8868);
        // In the default interactive mode, plate plus shears matches no grid recipe.
        assertTrue(craft(new class_1799(ModItems.GOLD_PLATE), shears).isEmpty());

        HarderTotems.CONFIG.carvingMode = HardTotemsConfig.CarvingMode.CRAFTING_ONLY;
        // A 2x1 input with the plate in slot 0 and the shears in slot 1.
        class_9694 input = class_9694.create(2, 1, List.of(new class_1799(ModItems.GOLD_PLATE), shears));
        class_1860<class_9694> recipe = craft(new class_1799(ModItems.GOLD_PLATE), shears).orElseThrow().comp_1933();
        assertInstanceOf(CarvingCraftingRecipe.class, recipe);
        assertTrue(recipe.method_8116(input, null).method_31574(ModItems.CARVED_TOTEM));
        class_2371<class_1799> remainders = recipe.method_8111(input);
        // The plate slot leaves nothing behind, while the shears' remainder carries 16 and the
        // stack in the grid still reads 0.
        assertTrue(remainders.get(0).method_7960());
        assertEquals(16, remainders.get(1).method_7919());
        assertEquals(0, shears.method_7919());

        // Once the shears already carry 230, the shears' remainder slot comes back empty.
        shears.method_7974(230);
        assertTrue(recipe.method_8111(input).get(1).method_7960());

        // Turning netherite totems off stops the nether plate grid match at once, without a
        // reload.
        HarderTotems.CONFIG.enableNetheriteTotems = false;
        assertTrue(craft(new class_1799(ModItems.NETHER_PLATE), shears).isEmpty());
    }

    @Test
    void netheritePlateRecipeMatchesItsPatternWhileEnabled() {
        class_1799 ingot = new class_1799(class_1802.NETHERITE_INGOT);
        // Eight cells in a plus shape: ingots at 1, 3, 5 and 7 and the gold plate at 4; the ninth
        // cell is empty padding.
        class_1799[] pattern = {class_1799.field_8037, ingot, class_1799.field_8037, ingot, new class_1799(ModItems.GOLD_PLATE), ingot, class_1799.field_8037, ingot};
        class_3955 recipe = craft(pattern).orElseThrow().comp_1933();
        assertInstanceOf(NetheritePlateRecipe.class, recipe);
        assertTrue(recipe.method_8116(null, null).method_31574(ModItems.NETHER_PLATE));
        // The same five items packed into the first cells do not match, so the recipe checks
        // positions.
        assertTrue(craft(ingot, ingot, ingot, ingot, new class_1799(ModItems.GOLD_PLATE)).isEmpty());

        HarderTotems.CONFIG.enableNetheriteTotems = false;
        assertTrue(craft(pattern).isEmpty());
    }

    @Test
    void netheriteDataLoadsOnlyWhileEnabled() {
        HarderTotems.CONFIG.enableNetheriteTotems = false;
        // Reloading while netherite totems are off drops both netherite recipes but keeps the
        // plain carved totem.
        server.reloadData();
        assertFalse(server.recipeManager.recipes.containsKey(HarderTotems.id("netherite_plate")));
        assertFalse(server.recipeManager.recipes.containsKey(HarderTotems.id("carving/carved_nether_totem")));
        assertTrue(server.recipeManager.recipes.containsKey(HarderTotems.id("carving/carved_totem")));

        HarderTotems.CONFIG.enableNetheriteTotems = true;
        server.reloadData();
        assertTrue(server.recipeManager.recipes.containsKey(HarderTotems.id("netherite_plate")));
    }

    @SuppressWarnings("unchecked")
    private static <T extends class_1860<?>> T roundTrip(String id) {
        T recipe = (T) Game.CLIENT.server.recipeManager.recipes.get(HarderTotems.id(id)).comp_1933();
        class_9139<class_9129, T> codec = ((class_1865<T>) recipe.method_8119()).method_56104();
        class_9129 buf = new class_9129();
        codec.encode(buf, recipe);
        T read = codec.decode(buf);
        assertSame(recipe.getClass(), read.getClass());
        assertEquals(recipe.method_8110(null).toString(), read.method_8110(null).toString());
        return read;
    }

    @Test
    void serializersWriteAndReadRecipesBack() {
        CarvingRecipe carving = roundTrip("carving/nether_star_shard");
        // The star recipe takes 40 ticks; the nether totem recipe below takes 100.
        assertEquals(40, carving.getMaxUseTicks());
        assertTrue(carving.getInput().method_8093(new class_1799(class_1802.NETHER_STAR)));
        assertEquals(4, carving.getOutput().method_7947());
        assertEquals(100, ((CarvingRecipe) server.recipeManager.recipes.get(HarderTotems.id("carving/carved_nether_totem")).comp_1933()).getMaxUseTicks());

        CarvingCraftingRecipe grid = roundTrip("carved_totem");
        assertTrue(grid.method_8117().get(1).method_8093(new class_1799(class_1802.field_8868)));
        NetheritePlateRecipe plate = roundTrip("netherite_plate");
        assertTrue(plate.method_8117().get(4).method_8093(new class_1799(ModItems.GOLD_PLATE)));
        // Cell 0 of the plus shape is empty, so it does not accept an ingot.
        assertFalse(plate.method_8117().get(0).method_8093(new class_1799(class_1802.NETHERITE_INGOT)));
    }
}
