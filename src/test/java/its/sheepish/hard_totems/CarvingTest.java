/*
 * Tests interactive carving: a carvable item in the main hand, shears in the off hand, and use
 * held over ticks. use starts the item's use, and tick advances it one call at a time. Each test
 * then reads the stacks' values, the inventory, spawned entities and render calls. Several tests
 * change the shared HarderTotems.CONFIG, so reset writes the defaults back after every test.
 */
package its.sheepish.hard_totems;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.systems.RenderSystem;

import its.sheepish.hard_totems.config.HardTotemsConfig;
import its.sheepish.hard_totems.item.ModItems;

import net.minecraft.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class CarvingTest {
    private static final class_1268 MAIN = class_1268.field_5808;
    private static final class_1268 OFF = class_1268.field_5810;

    @AfterEach
    void reset() {
        Game.resetConfig();
    }

    /**
     * Goes through the main-hand item's own use method rather than a player-level call; callers
     * treat true as the use being accepted.
     */
    private static boolean use(class_1657 player) {
        return player.method_5998(MAIN).method_7909().method_7836(player.method_37908(), player, MAIN).method_5467().method_23665();
    }

    /**
     * Recipe lengths are exact tick counts, so callers pass precise numbers and every call here is
     * one tick.
     */
    private static void tick(class_1309 user, int ticks) {
        for (int i = 0; i < ticks; i++) user.tickActiveItemStack();
    }

    @Test
    void holdingUseCarvesThePlateIntoATotem() {
        class_1799 plate = new class_1799(ModItems.GOLD_PLATE);
        class_1799 shears = new class_1799(class_1802.field_8868);
        class_3222 player = Game.serverPlayer(plate, shears);

        assertTrue(use(player));
        assertTrue(player.method_6115());
        tick(player, 31); // 30 of the recipe's 60 ticks held
        // Halfway through, method_7919 on the plate reads 50, and the three item-bar readings show
        // the bar visible, at 7, in gold colour.
        assertEquals(50, plate.method_7919());
        assertTrue(plate.method_7909().method_31567(plate));
        assertEquals(7, plate.method_7909().method_31569(plate));
        assertEquals(0xffd700, plate.method_7909().method_31571(plate));

        // 30 more ticks bring the held time to the recipe's full 60, which replaces the main-hand
        // stack.
        tick(player, 30);
        assertTrue(player.method_5998(MAIN).method_31574(ModItems.CARVED_TOTEM));
        // Each finished carve leaves 16 on the shears' method_7919.
        assertEquals(16, shears.method_7919());
        assertFalse(player.method_6115());
    }

    @Test
    void netherStarIsCarvedIntoShardsThroughTheItemMixin() {
        // The nether star is a vanilla item, so carving it depends on the item mixin rather than
        // an item class of this mod.
        class_1799 stars = new class_1799(class_1802.NETHER_STAR, 3);
        class_1799 shears = new class_1799(class_1802.field_8868);
        class_3222 player = Game.serverPlayer(stars, shears);

        assertTrue(use(player));
        // The star still reports 72000 here, even though its recipe finishes after 40 ticks.
        assertEquals(72000, stars.method_7935(player));
        // 41 ticks finish the 40-tick recipe, with the same one-tick offset as 31 ticks for 30
        // held.
        tick(player, 41);
        // One of the three stars is used up, and four shards go into the first main-inventory
        // slot.
        assertEquals(2, stars.method_7947());
        assertEquals(0, stars.method_7919());
        assertTrue(player.method_31548().field_7547.get(0).method_31574(ModItems.STAR_SHARD));
        assertEquals(4, player.method_31548().field_7547.get(0).method_7947());
        assertEquals(16, shears.method_7919());

        // With a full inventory the shards are dropped.
        for (int i = 0; i < 36; i++) player.method_31548().field_7547.set(i, new class_1799(class_1802.field_8598));
        assertTrue(use(player));
        tick(player, 41);
        assertTrue(((class_1542) player.method_37908().entities.get(player.method_37908().entities.size() - 1)).stack.method_31574(ModItems.STAR_SHARD));
        // A book with shears has no carving recipe, so use is refused.
        assertFalse(use(Game.serverPlayer(new class_1799(class_1802.field_8598), shears)));
    }

    @Test
    void firstPersonDrawsTheInputThenTheOutput() {
        class_310 client = Game.CLIENT;
        class_746 player = client.field_1724;
        class_1799 plate = new class_1799(ModItems.GOLD_PLATE);
        player.method_6122(MAIN, plate);
        player.method_6122(OFF, new class_1799(class_1802.field_8868));
        assertTrue(use(player));

        class_4587 matrices = new class_4587();
        // Ten ticks in, the last item drawn is still the plate stack itself.
        tick(player, 10);
        client.heldItemRenderer.method_3228(player, 0, 0, MAIN, 0, plate, 0, matrices, new class_4597.class_4598(), 0);
        assertSame(plate, client.itemRenderer.drawn.get(client.itemRenderer.drawn.size() - 1).get(1));
        // 46 ticks falls inside the final 20 ticks of the 60-tick recipe, so the carved totem is
        // drawn instead of the plate.
        tick(player, 36); // 46 ticks: a quarter into the spin of the last 20 of 60
        client.heldItemRenderer.method_3228(player, 0, 0, MAIN, 0, plate, 0, matrices, new class_4597.class_4598(), 0);
        assertTrue(((class_1799) client.itemRenderer.drawn.get(client.itemRenderer.drawn.size() - 1).get(1)).method_31574(ModItems.CARVED_TOTEM));
        // Every matrix push during the draw was popped, and the depth mask was set back to true.
        assertTrue(matrices.isEmpty());
        assertTrue(RenderSystem.depthMask);
        player.method_6075();

        // drawn marks where the next draw call lands, so index drawn is the first call made for
        // the book.
        int drawn = client.itemRenderer.drawn.size();
        class_1799 book = new class_1799(class_1802.field_8598);
        client.heldItemRenderer.method_3228(player, 0, 0, MAIN, 0, book, 0, matrices, new class_4597.class_4598(), 0);
        // After the use stops, an unrelated stack is drawn unchanged.
        assertSame(book, client.itemRenderer.drawn.get(drawn).get(1));
    }

    @Test
    void gatesStopOrRefuseCarving() {
        class_1799 shears = new class_1799(class_1802.field_8868);
        // An empty off hand means no shears, so use is refused and no use starts.
        class_3222 noShears = Game.serverPlayer(new class_1799(ModItems.GOLD_PLATE), class_1799.field_8037);
        assertFalse(use(noShears));
        assertFalse(noShears.method_6115());

        class_1799 plate = new class_1799(ModItems.GOLD_PLATE);
        class_3222 player = Game.serverPlayer(plate, shears);
        assertTrue(use(player));
        tick(player, 11);
        assertTrue(plate.method_7919() > 0);
        // Releasing before the recipe finishes resets the plate's method_7919 to 0.
        player.method_6075(); // letting go early
        assertEquals(0, plate.method_7919());

        assertTrue(use(player));
        // Taking the shears away in the middle of a use ends it on the next tick.
        player.method_6122(OFF, class_1799.field_8037);
        tick(player, 1);
        assertFalse(player.method_6115());
        player.method_6122(OFF, shears);

        // In CRAFTING_ONLY mode use is refused, and the plate's bar stays hidden even after
        // method_7974(40).
        HarderTotems.CONFIG.carvingMode = HardTotemsConfig.CarvingMode.CRAFTING_ONLY;
        assertFalse(use(player));
        plate.method_7974(40);
        assertFalse(plate.method_7909().method_31567(plate));
        HarderTotems.CONFIG.carvingMode = HardTotemsConfig.CarvingMode.INTERACTIVE_CARVING;

        // With netherite totems off, the nether plate cannot be carved.
        HarderTotems.CONFIG.enableNetheriteTotems = false;
        assertFalse(use(Game.serverPlayer(new class_1799(ModItems.NETHER_PLATE), shears)));
        HarderTotems.CONFIG.enableNetheriteTotems = true;

        // On the client, the plate's method_7919 stays 0 after two ticks, while the off hand
        // swings and item particle events are recorded.
        class_746 client = Game.CLIENT.field_1724;
        client.field_6012 = 0;
        class_1799 clientPlate = new class_1799(ModItems.GOLD_PLATE);
        client.method_6122(MAIN, clientPlate);
        client.method_6122(OFF, shears);
        assertTrue(use(client));
        tick(client, 2);
        assertEquals(0, clientPlate.method_7919());
        assertEquals(OFF, client.swungHand);
        assertTrue(client.method_37908().events.stream().anyMatch(event -> event.startsWith("particle item")));
        client.method_6075();
    }
}
