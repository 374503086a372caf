/*
 * Tests the EMI plugin through EmiStandIn, which records the categories, workstations and recipes
 * registered on reload. Other tests build WidgetHolder layouts for the curing and carving displays
 * and read the recorded draw calls. The displays follow the config flags, which are changed and
 * saved before rebuilding or rendering. reset reloads EMI after restoring the defaults.
 */
package its.sheepish.hard_totems;

import static org.junit.jupiter.api.Assertions.*;

import dev.emi.emi.EmiStandIn;
import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.SlotWidget;
import dev.emi.emi.api.widget.WidgetHolder;

import its.sheepish.hard_totems.compat.emi.CarvingEmiRecipe;
import its.sheepish.hard_totems.compat.emi.CuringEmiRecipe;
import its.sheepish.hard_totems.compat.emi.HardTotemsEmiPlugin;
import its.sheepish.hard_totems.config.HardTotemsConfig;
import its.sheepish.hard_totems.item.ModItems;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class EmiTest {
    @AfterEach
    void reset() {
        Game.resetConfig();
        EmiStandIn.reload();
    }

    private static List<String> ids() {
        return EmiStandIn.recipes.stream().map(recipe -> recipe.getId().toString()).toList();
    }

    @Test
    void categoriesRecipesAndHidingByCarvingMode() {
        EmiStandIn.reload();
        // Curing comes before carving. The curing workstation is the item of block field_10485,
        // and the carving workstation is shears.
        assertEquals(List.of(HardTotemsEmiPlugin.CURING_CATEGORY, HardTotemsEmiPlugin.CARVING_CATEGORY), EmiStandIn.categories);
        assertTrue(((EmiStack) EmiStandIn.workstations.get(HardTotemsEmiPlugin.CURING_CATEGORY).get(0)).getItemStack().method_31574(class_2246.field_10485.method_8389()));
        assertTrue(((EmiStack) EmiStandIn.workstations.get(HardTotemsEmiPlugin.CARVING_CATEGORY).get(0)).getItemStack().method_31574(class_1802.field_8868));
        // The recipe id order is fixed, so index 2 below is the plain carved totem.
        assertEquals(List.of("hard-totems:curing_emerald", "hard-totems:carving/carved_nether_totem", "hard-totems:carving/carved_totem",
                "hard-totems:carving/nether_star_shard", "hard-totems:netherite_plate"), ids());
        EmiRecipe carving = EmiStandIn.recipes.get(2);
        assertTrue(((EmiStack) carving.getInputs().get(0)).getItemStack().method_31574(ModItems.GOLD_PLATE));
        assertTrue(carving.getOutputs().get(0).getItemStack().method_31574(ModItems.CARVED_TOTEM));

        HarderTotems.CONFIG.carvingMode = HardTotemsConfig.CarvingMode.CRAFTING_ONLY;
        HarderTotems.CONFIG.save();
        EmiStandIn.reload();
        // In CRAFTING_ONLY mode the carving/ ids give way to the grid-crafting ids, while curing
        // and the netherite plate stay.
        assertEquals(List.of("hard-totems:curing_emerald", "hard-totems:carved_nether_totem", "hard-totems:carved_totem",
                "hard-totems:nether_star_shard", "hard-totems:netherite_plate"), ids());
    }

    @Test
    void curingDisplayInBothLayouts() {
        Game.CLIENT.field_1724.field_6012 = 50;
        WidgetHolder holder = new WidgetHolder(new CuringEmiRecipe());
        // The default curing layout is 120 by 164, with a texture at y 85 and four slots.
        assertEquals(120, holder.getWidth());
        assertEquals(164, holder.getHeight());
        class_332 context = new class_332();
        holder.render(context, 0, 0, 0);
        assertTrue(context.drawn.contains(List.of("texture", HarderTotems.id("textures/gui/emi_curing.png"), 0, 85, 120, 67)));
        assertTrue(context.drawn.stream().anyMatch(call -> call.get(0).equals("text")));
        assertEquals(4, holder.widgets.stream().filter(SlotWidget.class::isInstance).count());

        HarderTotems.CONFIG.vanillaStyleCuringEmi = true;
        HarderTotems.CONFIG.save();
        holder = new WidgetHolder(new CuringEmiRecipe());
        // The vanilla-style layout is 168 by 76: a highlighted enchanting slot sprite, yellow
        // label text and three slots.
        assertEquals(168, holder.getWidth());
        assertEquals(76, holder.getHeight());
        context = new class_332();
        holder.render(context, 60, 30, 0);
        assertTrue(context.drawn.contains(List.of("sprite", class_2960.method_60656("container/enchanting_table/enchantment_slot_highlighted"), 0, 0, 108, 19)));
        assertTrue(context.drawn.contains(List.of("text", "cure emerald", 5, 5, 0xfcfc7e)));
        assertEquals(3, holder.widgets.stream().filter(SlotWidget.class::isInstance).count());
    }

    @Test
    void carvingDisplayMovesTheShearsUnlessStill() {
        EmiRecipe recipe = EmiStandIn.recipes.stream().filter(CarvingEmiRecipe.class::isInstance).findFirst().orElseThrow();
        WidgetHolder holder = new WidgetHolder(recipe);
        assertEquals(130, holder.getWidth());
        assertEquals(45, holder.getHeight());
        // Widget 2 is the output slot, tied to the recipe and placed at x 89.
        SlotWidget output = (SlotWidget) holder.widgets.get(2);
        assertSame(recipe, output.recipe);
        assertEquals(89, output.x);

        // Shears drawn at 15, 5 at depth 300 is the still position.
        List<Object> still = List.of("item", class_1802.field_8868, 15.0F, 5.0F, 300.0F);
        class_332 context = new class_332();
        holder.render(context, 0, 0, 0);
        assertFalse(context.drawn.contains(still));
        // Animated shears are still drawn at depth 300, but never at the still position.
        assertTrue(context.drawn.stream().anyMatch(call -> call.get(1) == class_1802.field_8868 && call.get(4).equals(300.0F)));

        HarderTotems.CONFIG.animateEmiShears = false;
        HarderTotems.CONFIG.save();
        context = new class_332();
        holder.render(context, 0, 0, 0);
        assertTrue(context.drawn.contains(still));
    }
}
