/*
 * Checks the mod's item names, tooltip lines and name colours, the two emeralds in a creative tab,
 * a shears tooltip that changes while key 341 is held, and the extra heart draw for the life
 * template. Tooltips are read through getTooltip with the DEFAULT context, a null player and the
 * BASIC type. The tests share static state in pressedKeys, the renderer's drawn list and the model
 * map. They clear the first two before reading, and they undo what they add to pressedKeys and to
 * the model map.
 */
package its.sheepish.hard_totems;

import static org.junit.jupiter.api.Assertions.*;

import its.sheepish.hard_totems.item.ModItems;
import its.sheepish.hard_totems.render.ModRenderLayers;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class TooltipTest {
    /**
     * Flattens each tooltip line to plain text and drops its style, so colours are checked
     * separately through name().
     */
    private static List<String> tooltip(class_1799 stack) {
        return stack.getTooltip(class_1792.class_9635.DEFAULT, null, class_1836.BASIC).stream().map(class_2561::getString).toList();
    }

    /**
     * Takes the first tooltip line, the name, as a text object so that its style formattings can
     * be compared.
     */
    private static class_2561 name(class_1799 stack) {
        return stack.getTooltip(class_1792.class_9635.DEFAULT, null, class_1836.BASIC).get(0);
    }

    @Test
    void itemNamesAndTooltips() {
        class_1799 accursed = new class_1799(ModItems.ACCURSED_EMERALD);
        assertEquals(List.of("Accursed Emerald", "Twisted by an Evoker's magic"), tooltip(accursed));
        assertEquals(List.of(class_124.field_1061), name(accursed).getStyle().formattings());
        assertTrue(accursed.method_7909().method_7870(accursed));
        assertEquals(15, accursed.method_7909().method_7837());

        class_1799 cured = new class_1799(ModItems.CURED_EMERALD);
        assertEquals(List.of("Cured Emerald", "Purified at an enchanting table", "", "Applies to:", "Carved Totem", "Ingredients:", "Cured Emerald"), tooltip(cured));
        assertEquals(List.of(class_124.field_1060), name(cured).getStyle().formattings());
        assertTrue(cured.hasGlint());

        class_1799 template = new class_1799(ModItems.LIFE_TEMPLATE);
        assertFalse(template.hasGlint());
        assertEquals(List.of("Life Template", "Ingredients:", "Life Template", "", "Applies to:", " Blank Totems", "Ingredients:", " Respective Ingot"), tooltip(template));

        class_1799 totem = new class_1799(ModItems.NETHER_TOTEM);
        totem.method_7974(1);
        assertEquals(List.of("Netherite Totem", "Uses left: 2"), tooltip(totem));

        // The creative tab field_41062 must list exactly the two emeralds, the accursed one before
        // the cured one.
        assertEquals(List.of(ModItems.ACCURSED_EMERALD, ModItems.CURED_EMERALD),
                class_1761.entries(class_7706.field_41062).stream().map(class_1799::method_7909).toList());
    }

    @Test
    void shearsTooltipRevealsWhatTheyCarveWhileSprintIsHeld() {
        class_1799 shears = new class_1799(class_1802.field_8868);
        class_1799 book = new class_1799(class_1802.field_8598);
        // pressedKeys is static and shared, so it is emptied first; with no key held, only the
        // hint line follows the heading.
        class_3675.pressedKeys.clear();
        assertEquals(List.of("Shears", "", "Can carve:", "Hold Left Control to reveal"), tooltip(shears));
        class_3675.pressedKeys.add(341);
        // The finally block clears the key even when an assertion fails, so later tests never see
        // it held.
        try {
            assertEquals(List.of("Shears", "", "Can carve:", "Gold Plate", "Netherite Plate", "Nether Star"), tooltip(shears));
            assertEquals(1, tooltip(book).size());
        } finally {
            class_3675.pressedKeys.clear();
        }
    }

    @Test
    void lifeTemplateGetsTheGlintingHeartOverlay() {
        class_918 renderer = Game.CLIENT.itemRenderer;
        class_4587 matrices = new class_4587();
        class_1799 template = new class_1799(ModItems.LIFE_TEMPLATE);
        class_1087 model = renderer.method_4019(template, null, null, 0);

        // The renderer's drawn list is shared, so clearing it makes the count cover only the next
        // call.
        renderer.drawn.clear();
        renderer.method_23179(template, class_811.field_4317, false, matrices, new class_4597.class_4598(), 15, class_4608.field_21444, model);
        // Entry 1 is the heart draw: its record holds the model at index 0, the layers at index 2
        // and the matrix at index 3.
        assertEquals(2, renderer.drawn.size());
        class_1091 heart = new class_1091(HarderTotems.id("life_template_heart_only"), "inventory");
        assertEquals(heart, ((class_1087) renderer.drawn.get(1).get(0)).id());
        assertTrue(((List<?>) renderer.drawn.get(1).get(2)).contains(class_1921.method_23590()));
        assertEquals(-0.00005F, ((org.joml.Matrix4f) renderer.drawn.get(1).get(3)).m32(), 1e-7);
        // An empty stack shows that every push made during rendering was popped.
        assertTrue(matrices.isEmpty());

        renderer.drawn.clear();
        renderer.method_23179(new class_1799(ModItems.CURED_EMERALD), class_811.field_4317, false, matrices, new class_4597.class_4598(), 15, 0, model);
        class_1092 models = Game.CLIENT.method_1554();
        // The heart id points at method_4744()'s model only for this call and is removed right
        // after; across both calls, only two draws may be added.
        models.models.put(heart, models.method_4744());
        renderer.method_23179(template, class_811.field_4317, false, matrices, new class_4597.class_4598(), 15, 0, model);
        models.models.remove(heart);
        assertEquals(2, renderer.drawn.size());
        assertTrue(matrices.isEmpty());

        assertEquals("heart_depth_prime", ModRenderLayers.getHeartDepthPrime(HarderTotems.id("textures/item/life_template_heart_only.png")).name);
        assertTrue(ModRenderLayers.getHeartMaskedGlint().phases.contains(class_4668.field_29422));
    }
}
