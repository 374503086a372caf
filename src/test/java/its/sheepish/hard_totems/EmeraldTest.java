/*
 * Tests the accursed emerald at the anvil and the enchanting table. The anvil rejects books on it,
 * and the table turns it into a cured emerald for a level, lapis and advancement cost. The
 * enchanting screen shows a purification tooltip in place of the usual one. emeralds and table
 * build fresh inputs for each case.
 */
package its.sheepish.hard_totems;

import static org.junit.jupiter.api.Assertions.*;

import its.sheepish.hard_totems.item.ModItems;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class EmeraldTest {
    /**
     * Three emeralds with a custom name, so the test can check that the count and name carry over
     * to the cured stack.
     */
    private static class_1799 emeralds() {
        class_1799 stack = new class_1799(ModItems.ACCURSED_EMERALD, 3);
        stack.method_57379(class_9334.field_49631, class_2561.method_43470("Gem"));
        return stack;
    }

    /**
     * Item in slot 0, lapis in slot 1.
     */
    private static class_1718 table(class_1799 item, class_1799 lapis) {
        class_1718 table = new class_1718();
        table.method_7611(0).method_53512(item);
        table.method_7611(1).method_53512(lapis);
        return table;
    }

    @Test
    void anvilRefusesBooksOnTheEmerald() {
        class_1799 storedBook = new class_1799(class_1802.ENCHANTED_BOOK);
        storedBook.method_57379(class_9334.field_49643, "sharpness");
        for (class_1799 book : List.of(new class_1799(class_1802.field_8598), storedBook)) {
            class_1706 anvil = new class_1706();
            anvil.method_7611(0).method_53512(emeralds());
            anvil.method_7611(1).method_53512(book);
            // The output slot is filled beforehand, so an empty result proves the update cleared
            // it.
            anvil.method_7611(2).method_53512(new class_1799(ModItems.CURED_EMERALD));
            anvil.method_24928();
            assertTrue(anvil.method_7611(2).method_7677().method_7960());
            assertEquals(0, anvil.getLevelCost());
        }
        class_1706 anvil = new class_1706();
        anvil.method_7611(0).method_53512(emeralds());
        // The refusal applies only to books: the same emerald with field_8759 still costs 1 level.
        anvil.method_7611(1).method_53512(new class_1799(class_1802.field_8759));
        anvil.method_24928();
        assertEquals(1, anvil.getLevelCost());
    }

    @Test
    void enchantingTablePurifiesTheEmerald() {
        class_3222 player = Game.serverPlayer(class_1799.field_8037, class_1799.field_8037);
        player.field_7520 = 20;
        class_1718 table = table(emeralds(), new class_1799(class_1802.field_8759, 2));

        // Level 20 drops to 15, the two lapis drop to 1, and the purify advancement criterion is
        // granted.
        assertTrue(table.method_7604(player, 1));
        class_1799 cured = table.method_7611(0).method_7677();
        assertTrue(cured.method_31574(ModItems.CURED_EMERALD));
        assertEquals(3, cured.method_7947());
        assertEquals("Gem", cured.getName().getString());
        assertEquals(15, player.field_7520);
        assertEquals(1, table.method_7611(1).method_7677().method_7947());
        assertEquals(List.of("hard-totems:pillagers/evoker/purify_emerald purified"), player.method_14236().granted);

        // Level 14 is one short of the 15 needed, so the click fails and the emerald stays
        // accursed.
        player.field_7520 = 14;
        class_1718 lowLevel = table(emeralds(), new class_1799(class_1802.field_8759, 2));
        assertFalse(lowLevel.method_7604(player, 0));
        assertTrue(lowLevel.method_7611(0).method_7677().method_31574(ModItems.ACCURSED_EMERALD));

        player.field_7520 = 15;
        // Level 15 is enough, but with no lapis the click fails.
        assertFalse(table(emeralds(), class_1799.field_8037).method_7604(player, 0));
        player.method_31549().field_7477 = true;
        class_1718 creative = table(emeralds(), class_1799.field_8037);
        // In creative mode neither lapis nor levels are used, and level 15 is unchanged.
        assertTrue(creative.method_7604(player, 0));
        assertEquals(15, player.field_7520);
        assertTrue(creative.method_7611(0).method_7677().method_31574(ModItems.CURED_EMERALD));

        // An ordinary book goes down the normal path, which the purification logic leaves alone.
        class_1718 books = table(new class_1799(class_1802.field_8598), new class_1799(class_1802.field_8759));
        assertTrue(books.method_7604(player, 0));
        assertTrue(books.method_7611(0).method_7677().method_31574(class_1802.field_8598));
    }

    @Test
    void enchantingScreenShowsThePurificationTooltip() {
        class_746 player = Game.CLIENT.field_1724;
        class_1718 table = table(emeralds(), new class_1799(class_1802.field_8759));
        class_486 screen = new class_486(table, player.method_31548(), class_2561.method_43470("Enchant"));
        String[] expected = {"Requires Level 15", "Ready to Purify"};
        for (int level : new int[] {10, 30}) {
            player.field_7520 = level;
            class_332 context = new class_332();
            // Mouse at y 39 hovers the first button and the tooltip is drawn; at y 20, used below,
            // the tooltip is the first draw call.
            screen.method_25394(context, 70, 20 + 19, 0);
            assertArrayEquals(new int[] {15, 15, 15}, table.field_7810);
            List<List<Object>> tooltips = context.drawn.stream().filter(call -> call.get(0).equals("tooltip")).toList();
            assertEquals(1, tooltips.size());
            List<?> lines = (List<?>) tooltips.get(0).get(1);
            assertEquals(List.of("Purify Emerald", "Cleanses the Evoker's twisted magic", ""), lines.subList(0, 3));
            // expected[level / 30] picks the last line: 10 / 30 = 0 gives "Requires Level 15", and
            // 30 / 30 = 1 gives "Ready to Purify".
            assertEquals(expected[level / 30], lines.get(3));
        }
        table.method_7611(1).method_53512(class_1799.field_8037);
        class_332 context = new class_332();
        screen.method_25394(context, 70, 20, 0);
        assertEquals(List.of("Purify Emerald", "Cleanses the Evoker's twisted magic", "", "Requires 1 Lapis Lazuli"), context.drawn.get(0).get(1));
    }
}
