/*
 * Builds the mod's Cloth Config screen for Mod Menu. Each time a screen is requested, a fresh
 * builder is created whose entries start from the current values in HarderTotems.CONFIG. Each
 * entry's save consumer writes its value back into that same shared object, and the saving
 * runnable then persists it. The two EMI display options are added only when a mod with id "emi"
 * is loaded; otherwise their fields keep whatever values they already hold.
 */
package its.sheepish.hard_totems.compat.modmenu;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import its.sheepish.hard_totems.HarderTotems;
import its.sheepish.hard_totems.config.HardTotemsConfig;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_124;
import net.minecraft.class_2561;

public class HardTotemsModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The lambda receives the screen to return to, and building inside it means every opening
        // shows the config values as they are at that moment.
        return parent -> {
            ConfigBuilder builder = ConfigBuilder.create()
                    .setParentScreen(parent)
                    .setTitle(class_2561.method_43471("text.hard-totems.config.title"));

            // Edits land in the shared instance that MaterialPlateItem reads on every use and
            // every tick, so a saved change of carving mode also affects a carve already in
            // progress.
            HardTotemsConfig config = HarderTotems.CONFIG;
            ConfigEntryBuilder entryBuilder = builder.entryBuilder();

            // --- General Category ---
            ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43471("text.hard-totems.config.category.general"));

            // carving mode dropdown
            general.addEntry(entryBuilder.startEnumSelector(class_2561.method_43471("text.hard-totems.config.carving_mode"),
                            HardTotemsConfig.CarvingMode.class, config.carvingMode)
                    .setDefaultValue(HardTotemsConfig.CarvingMode.INTERACTIVE_CARVING)
                    .setEnumNameProvider(val -> class_2561.method_43471("text.hard-totems.config.carving_mode." + val.name().toLowerCase()))
                    .setTooltip(class_2561.method_43471("text.hard-totems.config.carving_mode.tooltip"))
                    .setSaveConsumer(newVal -> config.carvingMode = newVal)
                    .build());

            // Netherite Toggle
            general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("text.hard-totems.config.enable_netherite_totems"), config.enableNetheriteTotems)
                    .setDefaultValue(true)
                    .setTooltip(class_2561.method_43471("text.hard-totems.config.enable_netherite_totems.tooltip"))
                    .setSaveConsumer(newVal -> config.enableNetheriteTotems = newVal)
                    .build());

            // --- EMI Options ---
            if (FabricLoader.getInstance().isModLoaded("emi")) {
                // A text-only entry that heads the EMI options below; it holds no value and saves
                // nothing.
                general.addEntry(entryBuilder.startTextDescription(class_2561.method_43471("text.hard-totems.config.emi_header").method_27695(class_124.field_1054, class_124.field_1067)).build());

                // Animate Shears
                general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("text.hard-totems.config.animate_emi_shears"), config.animateEmiShears)
                        .setDefaultValue(true)
                        .setTooltip(class_2561.method_43471("text.hard-totems.config.animate_emi_shears.tooltip"))
                        .setSaveConsumer(newVal -> config.animateEmiShears = newVal)
                        .build());

                // Vanilla Style Curing
                general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("text.hard-totems.config.vanilla_style_curing"), config.vanillaStyleCuringEmi)
                        .setDefaultValue(false)
                        .setTooltip(class_2561.method_43471("text.hard-totems.config.vanilla_style_curing.tooltip"))
                        .setSaveConsumer(newVal -> config.vanillaStyleCuringEmi = newVal)
                        .build());
            }

            // Calls config.save once on saving, after the save consumers above have copied the
            // edited values into config.
            builder.setSavingRunnable(config::save);
            return builder.build();
        };
    }
}
