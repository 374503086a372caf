/*
 * Checks what the mod sets up at start: registry entries, recipe serializers, the resource
 * condition, merged mixin handlers, the default config file, and loaded recipes and advancements.
 */
package its.sheepish.hard_totems;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;

import net.fabricmc.fabric.api.resource.conditions.v1.ResourceConditions;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void startRegistersAppliesMixinsWritesConfigAndLoadsData() throws Exception {
        class_310 client = Game.CLIENT;
        // Exactly 14 entries in registry field_41178 use the mod's namespace.
        assertEquals(14, class_7923.field_41178.getIds().stream().filter(id -> id.getNamespace().equals("hard-totems")).count());
        assertNotNull(class_7923.field_41188.get(HarderTotems.id("carving")));
        for (String serializer : new String[] {"carving", "carving_crafting", "netherite_plate"}) {
            assertNotNull(class_7923.field_41189.get(HarderTotems.id(serializer)), serializer);
        }
        assertTrue(ResourceConditions.TYPES.containsKey(HarderTotems.id("netherite_totems_enabled")));

        // Each mixin's handler was merged into its target class.
        Map<Class<?>, String> handlers = Map.of(class_1706.class, "preventAccursedEnchanting", class_1718.class, "checkPurifyRequirements",
                class_1309.class, "useNetheriteTotem", class_1792.class, "onUseCarvingItem", class_486.class, "replaceVanillaTooltip",
                class_759.class, "renderMaterialPlate", class_918.class, "overlayHeart");
        // A merged handler's method name contains the handler's name, so a substring test finds
        // it.
        handlers.forEach((target, handler) -> assertTrue(Arrays.stream(target.getDeclaredMethods()).anyMatch(m -> m.getName().contains(handler)), handler));
        assertTrue(its.sheepish.hard_totems.mixin.ShapedRecipeAccessor.class.isAssignableFrom(class_1869.class));

        Path file = FabricLoader.getInstance().getConfigDir().resolve("hard-totems.json");
        // The file is parsed as raw JSON rather than through load, so the check sees what start
        // actually wrote.
        JsonObject config = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        assertEquals("INTERACTIVE_CARVING", config.get("carvingMode").getAsString());
        assertTrue(config.get("enableNetheriteTotems").getAsBoolean());

        assertTrue(client.server.recipeManager.recipes.keySet().containsAll(java.util.List.of(HarderTotems.id("carving/carved_totem"),
                HarderTotems.id("carving/nether_star_shard"), HarderTotems.id("carved_totem"), HarderTotems.id("netherite_plate"))));
        assertNotNull(client.server.method_3851().method_12896(HarderTotems.id("pillagers/evoker/purify_emerald")));
    }
}
