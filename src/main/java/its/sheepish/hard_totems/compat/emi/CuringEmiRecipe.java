/*
 * Shows one fixed emerald-curing recipe in EMI: an accursed emerald, class_1802.field_8759 and
 * five class_1802.field_8287 give a cured emerald. The config flag vanillaStyleCuringEmi picks one
 * of two layouts. Width, height and widgets each read the flag through their own
 * HardTotemsConfig.load() call. The vanilla layout mimics an enchanting-table screen with three
 * option buttons, only the middle one live. The default layout is a tall tiled panel with an
 * enlarged output, a filling arrow, an enlarged input and a GlyphAnimationWidget whose glyphs
 * drift toward the input.
 */
package its.sheepish.hard_totems.compat.emi;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;

import its.sheepish.hard_totems.HarderTotems;
import its.sheepish.hard_totems.config.HardTotemsConfig;
import its.sheepish.hard_totems.item.ModItems;

import java.util.List;

import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_557;

public class CuringEmiRecipe implements EmiRecipe {

    // --- CONSTANTS: DEFAULT MODE ---
    public static final int DEFAULT_WIDTH = 120;
    public static final int DEFAULT_HEIGHT = 164;

    // --- CONSTANTS: VANILLA MODE ---
    public static final int VANILLA_WIDTH = 168;
    public static final int VANILLA_HEIGHT = 76;

    // --- LAYOUT CONSTANTS ---
    // Position of the "Cured Emerald" slot from the top
    public static final int TOP_SLOT_X = 44;
    public static final int TOP_SLOT_Y = 20;

    // Position of the "Giant Accursed Emerald" (Default mode only)
    public static final int BIG_ITEM_X = 51;
    /**
     * GlyphAnimationWidget's default target (60, 109) is the center of this slot: 51 + 9 and 100 +
     * 9.
     */
    public static final int BIG_ITEM_Y = 100;

    // Texture
    private static final class_2960 GUI_TEXTURE = HarderTotems.id("textures/gui/emi_curing.png");

    // Vanilla Assets
    private static final class_2960 VANILLA_ENCHANTING_TEX = class_2960.method_60656("textures/gui/container/enchanting_table.png");
    private static final class_2960 BOOK_TEXTURE = class_2960.method_60656("textures/entity/enchanting_table_book.png");
    private static final class_2960 CUSTOM_BOOK_TEX = HarderTotems.id("textures/gui/enchanted_book.png");

    private class_557 bookModel = null;

    @Override
    public EmiRecipeCategory getCategory() {
        return HardTotemsEmiPlugin.CURING_CATEGORY;
    }

    @Override
    public class_2960 getId() {
        // Every instance reports the same fixed id, because no recipe entry backs this recipe.
        return HarderTotems.id("curing_emerald");
    }

    @Override
    public List<EmiIngredient> getInputs() {
        // Order matters: setupDefaultLayout reads indices 1 and 2 of this list for its small
        // slots, and the third entry carries the count of 5.
        return List.of(
                EmiStack.of(ModItems.ACCURSED_EMERALD),
                EmiStack.of(class_1802.field_8759),
                EmiStack.of(class_1802.field_8287, 5)
        );
    }

    @Override
    public List<EmiStack> getOutputs() {
        return List.of(EmiStack.of(ModItems.CURED_EMERALD));
    }

    @Override
    public int getDisplayWidth() {
        // Evaluated on each call; the same flag also picks the layout in addWidgets and the bounds
        // in GlyphAnimationWidget.
        return HardTotemsConfig.load().vanillaStyleCuringEmi ? VANILLA_WIDTH : DEFAULT_WIDTH;
    }

    @Override
    public int getDisplayHeight() {
        return HardTotemsConfig.load().vanillaStyleCuringEmi ? VANILLA_HEIGHT : DEFAULT_HEIGHT;
    }

    @Override
    public void addWidgets(WidgetHolder widgets) {
        boolean vanillaStyle = HardTotemsConfig.load().vanillaStyleCuringEmi;

        if (vanillaStyle) {
            setupVanillaLayout(widgets);
        } else {
            setupDefaultLayout(widgets);
        }
    }

    private void setupVanillaLayout(WidgetHolder widgets) {
        // --- VANILLA MODE (168x76) ---

        class_2960 SLOT_ACTIVE = class_2960.method_60656("container/enchanting_table/enchantment_slot");
        class_2960 SLOT_DISABLED = class_2960.method_60656("container/enchanting_table/enchantment_slot_disabled");
        class_2960 SLOT_HIGHLIGHTED = class_2960.method_60656("container/enchanting_table/enchantment_slot_highlighted");

        // Background
        widgets.addTexture(VANILLA_ENCHANTING_TEX, 0, 0, VANILLA_WIDTH, VANILLA_HEIGHT, 4, 4, VANILLA_WIDTH, VANILLA_HEIGHT, 256, 256);

        // Book Texture
        widgets.addTexture(CUSTOM_BOOK_TEX, 12, 12, 34, 25, 0, 0, VANILLA_WIDTH, 124, 168, 124);

        // The Curing Dialogue Option
        class_2583 customFont = class_2583.field_24360.method_27704(class_2960.method_60656("alt"));
        class_2561 title = class_2561.method_43470("cure emerald").method_10862(customFont);

        // Disabled Button (Top)
        widgets.addDrawable(56, 10, 108, 19, (context, mouseX, mouseY, delta) -> {
            // The disabled buttons above and below frame the live middle one, so the three rows
            // read like the enchanting option list; each sprite is drawn at the drawable's local
            // 0,0.
            context.method_52706(SLOT_DISABLED, 0, 0, 108, 19);
        });

        // Active Button (Middle)
        widgets.addDrawable(56, 29, 108, 19, (context, mouseX, mouseY, delta) -> {
            // The hover test treats mouseX and mouseY as panel coordinates covering 56..163 by
            // 29..47; a mouse at (60, 30) highlights the button, one at (60, 48) does not.
            boolean isMouseOver = mouseX >= 56 && mouseX < 56 + 108 && mouseY >= 29 && mouseY < 29 + 19;
            class_2960 bgToUse = isMouseOver ? SLOT_HIGHLIGHTED : SLOT_ACTIVE;

            context.method_52706(bgToUse, 0, 0, 108, 19);

            // The text color and the highlighted sprite switch together on the same hover test.
            int color = isMouseOver ? 0xfcfc7e : 0x5f5245;
            class_327 font = class_310.method_1551().field_1772;
            context.method_51439(font, title, 5, 5, color, false);
        });

        // Disabled Button (Bottom)
        widgets.addDrawable(56, 48, 108, 19, (context, mouseX, mouseY, delta) -> {
            context.method_52706(SLOT_DISABLED, 0, 0, 108, 19);
        });

        // Slots
        widgets.addSlot(EmiStack.of(ModItems.ACCURSED_EMERALD), 10, 42).drawBack(false);
        widgets.addSlot(EmiStack.of(class_1802.field_8759), 30, 42).drawBack(false);

        // Only the output slot carries recipeContext; x 146 and y 29 line it up with the middle
        // button row.
        widgets.addSlot(EmiStack.of(ModItems.CURED_EMERALD), 146, 29)
                .drawBack(false)
                .recipeContext(this);
    }

    private void setupDefaultLayout(WidgetHolder widgets) {
        // --- DEFAULT MODE (120x164) ---

        // Tiled Background
        widgets.addDrawable(0, 0, DEFAULT_WIDTH, DEFAULT_HEIGHT, (context, mouseX, mouseY, delta) -> {
            int bgSize = 16;
            for (int x = 0; x < DEFAULT_WIDTH; x += bgSize) {
                for (int y = 0; y < DEFAULT_HEIGHT; y += bgSize) {
                    // Tiles 16-pixel squares from u 0, v 64 and clips the last column and row: a
                    // width of 120 gives 7 full tiles plus one 8 wide, and a height of 164 gives
                    // 10 full tiles plus one 4 tall.
                    int w = Math.min(bgSize, DEFAULT_WIDTH - x);
                    int h = Math.min(bgSize, DEFAULT_HEIGHT - y);
                    context.method_25290(GUI_TEXTURE, x, y, 0, 64, w, h, 256, 256);
                }
            }
        });

        // Book Icon
        int bookY = 85;
        widgets.addTexture(GUI_TEXTURE, 0, bookY, DEFAULT_WIDTH, 67, 0, 80, 128, 67, 256, 256);

        // Big Output
        EmiStack outputStack = EmiStack.of(ModItems.CURED_EMERALD);
        widgets.addSlot(outputStack, TOP_SLOT_X, TOP_SLOT_Y)
                .drawBack(true)
                .customBackground(GUI_TEXTURE, 136, 0, 32, 32)
                .recipeContext(this);

        // Draws the output stack a second time at double scale and depth 200 over the 32x32 custom
        // slot background, so the icon fills the larger slot.
        widgets.addDrawable(TOP_SLOT_X, TOP_SLOT_Y, 32, 32, (context, mouseX, mouseY, delta) -> {
            context.method_51448().method_22903();
            context.method_51448().method_46416(0, 0, 200);
            context.method_51448().method_22905(2.0f, 2.0f, 1.0f);
            outputStack.render(context, 0, 0, delta);
            context.method_51448().method_22909();
        });

        // Progress Arrow
        int arrowX = 52;
        int arrowY = 52;
        int arrowWidth = 16;
        int arrowHeight = 39;
        // The v coordinate where the filled arrow sprite starts, below the empty one at v 0.
        int fullArrowVStart = 40;

        // Declared at 0,0 with only the arrow's size, but it draws at arrowX, arrowY, so its
        // placement depends on the origin being the panel corner.
        widgets.addDrawable(0, 0, arrowWidth, arrowHeight, (context, mouseX, mouseY, delta) -> {
            long time = System.currentTimeMillis();
            float progress = (time % 5000) / 5000.0f;
            // The arrow fills from bottom to top over 5 seconds: at 2500 ms into a cycle, progress
            // is 0.5 and currentHeight = (int)(39 * 0.5) = 19, so the filled part is drawn at y
            // offset 20 from v 60.
            int currentHeight = (int) (arrowHeight * progress);

            context.method_25290(GUI_TEXTURE, arrowX, arrowY, 120, 0, arrowWidth, arrowHeight, 256, 256);

            // Skipped when the height is 0, which is the case at the start of each cycle.
            if (currentHeight > 0) {
                int renderYOffset = arrowHeight - currentHeight;
                int sourceV = fullArrowVStart + renderYOffset;
                context.method_25290(GUI_TEXTURE, arrowX, arrowY + renderYOffset, 120, sourceV, arrowWidth, currentHeight, 256, 256);
            }
        });

        // Big Input
        EmiStack inputStack = EmiStack.of(ModItems.ACCURSED_EMERALD);
        widgets.addSlot(inputStack, BIG_ITEM_X, BIG_ITEM_Y)
                .drawBack(true)
                .customBackground(GUI_TEXTURE, 168, 0, 18, 18);

        widgets.addDrawable(BIG_ITEM_X, BIG_ITEM_Y, 18, 18, (context, mouseX, mouseY, delta) -> {
            context.method_51448().method_22903();
            // Shifting by -3 before scaling by 1.5 centers the enlarged 24-pixel icon on the
            // 18-pixel slot: 16 * 1.5 = 24 and (18 - 24) / 2 = -3.
            context.method_51448().method_46416(-3, -3, 200);
            context.method_51448().method_22905(1.5f, 1.5f, 1.0f);
            inputStack.render(context, 0, 0, delta);
            context.method_51448().method_22909();
        });

        // Small Inputs & Magic
        widgets.addSlot(getInputs().get(1), 98, 4);
        widgets.addSlot(getInputs().get(2), 98, 24)
                .appendTooltip(class_2561.method_43470("5 Levels"));

        // Covers the whole panel from 0,0; its bounds come from the same config flag as this
        // layout.
        widgets.add(new GlyphAnimationWidget(0, 0));
    }
}
