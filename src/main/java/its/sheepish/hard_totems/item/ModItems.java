/*
 * Creates and registers the mod's items as static fields, each through registerItem under an id
 * from HarderTotems.id. All of them therefore enter the registry in declaration order when the
 * class is first initialized. registerModItems forces that initialization simply by being a static
 * call, logs, then adds two of the items to one item group. The 100 passed to method_7895 on both
 * plates matches MAX_BAR_PROGRESS in MaterialPlateItem, which scales carving progress onto that
 * value.
 */
package its.sheepish.hard_totems.item;

import its.sheepish.hard_totems.HarderTotems;
import its.sheepish.hard_totems.item.custom.AccursedEmeraldItem;
import its.sheepish.hard_totems.item.custom.CuredEmeraldItem;
import its.sheepish.hard_totems.item.custom.HeartItem;
import its.sheepish.hard_totems.item.custom.LifeTemplateItem;
import its.sheepish.hard_totems.item.custom.MaterialPlateItem;
import its.sheepish.hard_totems.item.custom.NetheriteTotemItem;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

public class ModItems {

    /**
     * The accursed and cured emeralds are the only entries registerModItems places in an item
     * group; this class does not add the other items to one.
     */
    public static final class_1792 ACCURSED_EMERALD = registerItem("accursed_emerald",
            new AccursedEmeraldItem(new class_1792.class_1793()
                    .method_7894(class_1814.field_8903)
                    .method_7889(16)
            )
    );

    public static final class_1792 CURED_EMERALD = registerItem("cured_emerald",
            new CuredEmeraldItem(new class_1792.class_1793()
                    .method_57349(class_9334.field_49641, true)
                    .method_7894(class_1814.field_8903)
                    .method_7889(16)
            )
    );

    public static final class_1792 BLANK_TOTEM = registerItem("blank_totem",
            new class_1792(new class_1792.class_1793()
                    .method_7894(class_1814.field_8907)
                    .method_7889(1)
            )
    );

    public static final class_1792 CARVED_TOTEM = registerItem("carved_totem",
            new class_1792(new class_1792.class_1793()
                    .method_7894(class_1814.field_8907)
                    .method_7889(1)
            )
    );

    /**
     * The hex value becomes this plate's bar color, returned unchanged by
     * MaterialPlateItem.method_31571, and the 100 lets a finished carve reach the full
     * MAX_BAR_PROGRESS range.
     */
    public static final class_1792 GOLD_PLATE = registerItem("gold_plate",
            new MaterialPlateItem(new class_1792.class_1793()
                    .method_7889(1)
                    .method_7895(100),
                    0xffd700 //  golden progress bar
            )
    );


    public static final class_1792 BLANK_NETHER_TOTEM = registerItem("blank_nether_totem",
            new class_1792(new class_1792.class_1793()
                    .method_7894(class_1814.field_8904)
                    .method_24359()
                    .method_7889(1)
            )
    );

    public static final class_1792 CARVED_NETHER_TOTEM = registerItem("carved_nether_totem",
            new class_1792(new class_1792.class_1793()
                    .method_7894(class_1814.field_8904)
                    .method_24359()
                    .method_7889(1)
            )
    );

    /**
     * The registry id comes from the string netherite_totem, not from the field name NETHER_TOTEM.
     */
    public static final class_1792 NETHER_TOTEM = registerItem("netherite_totem",
            new NetheriteTotemItem(new class_1792.class_1793()
                    .method_7894(class_1814.field_8904)
                    .method_7889(1)
                    .method_7895(3)
                    .method_24359()
            )
    );

    /**
     * Same plate class as GOLD_PLATE; each MaterialPlateItem instance keeps the bar color passed
     * to it here.
     */
    public static final class_1792 NETHER_PLATE = registerItem("netherite_plate",
            new MaterialPlateItem(new class_1792.class_1793()
                    .method_7889(1)
                    .method_7895(100)
                    .method_24359(),
                    0x312c2c // dark netherite progress bar
            )
    );

    public static final class_1792 STAR_SHARD = registerItem("nether_star_shard",
            new class_1792(new class_1792.class_1793()
                    .method_7894(class_1814.field_8907)
                    .method_57349(class_9334.field_49641, true)
                    .method_7889(96)
            )
    );

    // smithing templates
    public static final class_1792 LIFE_TEMPLATE = registerItem("life_template",
            new LifeTemplateItem(new class_1792.class_1793()
                    .method_7894(class_1814.field_8907)
            )
    );

    public static final class_1792 LIFE_TEMPLATE_HEART = registerItem("life_template_heart_only",
            new HeartItem(new class_1792.class_1793()
                    .method_57349(class_9334.field_49641, true)
                    .method_7894(class_1814.field_8903)
                    .method_7889(1)
                    .method_7895(100)
            )
    );

    public static final class_1792 RED_CURED_EMERALD = registerItem("red_cured_emerald",
            new CuredEmeraldItem(new class_1792.class_1793()
                    .method_57349(class_9334.field_49641, true)
                    .method_7894(class_1814.field_8903)
                    .method_7889(16)
            )
    );

    /**
     * Uses the CuredEmeraldItem class, so it shares that class's styled name and tooltip; only
     * method_7889 differs, at 8 instead of 16.
     */
    public static final class_1792 RED_CURED_EMERALD_PAIR = registerItem("red_cured_emerald_duo",
            new CuredEmeraldItem(new class_1792.class_1793()
                    .method_57349(class_9334.field_49641, true)
                    .method_7894(class_1814.field_8903)
                    .method_7889(8)
            )
    );

    /**
     * Registers item in class_7923.field_41178 under HarderTotems.id(name) and returns the same
     * instance, which the calling field then holds.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, HarderTotems.id(name), item);
    }

    /**
     * The static initializer, and with it every registerItem call above, runs before this body, so
     * the log line follows registration; a second call would add a second item-group listener.
     */
    public static void registerModItems() {
        HarderTotems.LOGGER.info("Registering Mod Items For hard-totems");

        // The listener runs when the group's entries are built, appending the two emeralds in this
        // order.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
            entries.method_45421(ACCURSED_EMERALD);
            entries.method_45421(CURED_EMERALD);
        });
    }
}
