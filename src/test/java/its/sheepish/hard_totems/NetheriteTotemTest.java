/*
 * Tests the netherite totem against lethal damage: holding it in either hand saves its holder,
 * each save adds one to its method_7919, and it breaks on the third. Damage that bypasses
 * invulnerability is not stopped.
 */
package its.sheepish.hard_totems;

import static org.junit.jupiter.api.Assertions.*;

import its.sheepish.hard_totems.item.ModItems;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class NetheriteTotemTest {
    private static final class_1282 LAVA = new class_1282("lava");

    @Test
    void totemInEitherHandSavesItsHolder() {
        class_1799 totem = new class_1799(ModItems.NETHER_TOTEM);
        class_3222 player = Game.serverPlayer(class_1799.field_8037, totem);
        // A slowness effect is added first; the effects list checked below no longer contains it.
        player.method_6092(new class_1293(class_1294.SLOWNESS, 100, 0));

        player.damage(LAVA, 100.0F);
        // A 100-point lava hit leaves 1 health and exactly four effects, in this order.
        assertEquals(1.0F, player.getHealth());
        assertEquals(java.util.List.of(new class_1293(class_1294.field_5924, 900, 1), new class_1293(class_1294.field_5918, 800, 0),
                new class_1293(class_1294.field_5898, 100, 1), new class_1293(class_1294.field_5910, 300, 0)), java.util.List.copyOf(player.effects.values()));
        // Each save adds one to the totem's method_7919 and grants the used_totem criterion.
        assertEquals(1, totem.method_7919());
        assertTrue(player.method_14236().granted.contains("minecraft:used_totem hard-totems:netherite_totem"));
        assertTrue(player.method_37908().events.contains("status 111"));
    }

    @Test
    void thirdUseBreaksTheTotemThenTheHolderDies() {
        class_1799 totem = new class_1799(ModItems.NETHER_TOTEM);
        // Starting at 2 makes the next save the third, which uses up the totem.
        totem.method_7974(2);
        class_3222 player = Game.serverPlayer(totem, class_1799.field_8037);

        player.damage(LAVA, 100.0F);
        assertFalse(player.isDead());
        assertTrue(player.method_5998(class_1268.field_5808).method_7960());

        // With the hand now empty, the same hit kills.
        player.damage(LAVA, 100.0F);
        assertTrue(player.isDead());
    }

    @Test
    void damageThatBypassesInvulnerabilityIsNotPrevented() {
        class_1799 totem = new class_1799(ModItems.NETHER_TOTEM);
        class_3222 player = Game.serverPlayer(totem, class_1799.field_8037);

        // out_of_world damage is not stopped, and the totem's method_7919 stays at 0.
        player.damage(new class_1282("out_of_world"), 100.0F);
        assertTrue(player.isDead());
        assertEquals(0, totem.method_7919());
    }
}
