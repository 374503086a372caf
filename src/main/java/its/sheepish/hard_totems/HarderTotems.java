/*
 * Sets the mod up at startup: it exposes the mod id, a shared logger, a config loaded when the
 * class initializes, and a helper that builds a class_2960 from the mod id and a path.
 * onInitialize registers the items, then the NetheriteTotemCondition type, then the recipes, in
 * that order.
 */
package its.sheepish.hard_totems;

import its.sheepish.hard_totems.config.HardTotemsConfig;
import its.sheepish.hard_totems.item.ModItems;
import its.sheepish.hard_totems.recipe.ModRecipes;
import its.sheepish.hard_totems.recipe.NetheriteTotemCondition;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceConditions;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HarderTotems implements ModInitializer {
    public static final String MOD_ID = "hard-totems";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Loaded once during static initialization; the EMI classes call HardTotemsConfig.load() again
     * rather than reading this field.
     */
    public static final HardTotemsConfig CONFIG = HardTotemsConfig.load();

    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        ModItems.registerModItems();

        ResourceConditions.register(NetheriteTotemCondition.TYPE);

        ModRecipes.registerRecipes();
    }
}
