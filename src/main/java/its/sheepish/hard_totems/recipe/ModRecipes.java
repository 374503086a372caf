/*
 * Registers the carving recipe type and three recipe serializers in static field initializers, so
 * they are registered when this class is first initialized. Calling registerRecipes triggers that
 * initialization. The carving serializer has its own map and packet codecs. The other two reuse
 * the codecs of class_1865.field_9031 and field_9035 and rebuild each decoded recipe as the mod's
 * subclass. When encoding, they pass the subclass back unchanged.
 */
package its.sheepish.hard_totems.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import its.sheepish.hard_totems.HarderTotems;
import its.sheepish.hard_totems.mixin.ShapedRecipeAccessor;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_2378;
import net.minecraft.class_3956;
import net.minecraft.class_7923;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class ModRecipes {

    /**
     * Registered in class_7923.field_41188 under the id "carving". The anonymous type only
     * overrides toString.
     */
    public static final class_3956<CarvingRecipe> CARVING_TYPE = class_2378.method_10230(
            class_7923.field_41188,
            HarderTotems.id("carving"),
            new class_3956<CarvingRecipe>() {
                public String toString() {
                    return "carving";
                }
            }
    );

    /**
     * Serializer for {@link CarvingRecipe}: an input ingredient, an output stack and an optional tick count
     * (100 by default).
     */
    public static final class_1865<CarvingRecipe> CARVING_SERIALIZER = class_2378.method_10230(
            class_7923.field_41189,
            HarderTotems.id("carving"),
            new class_1865<CarvingRecipe>() {

                // The three fields are handed to the CarvingRecipe constructor in the order input,
                // output, ticks, which matches its parameters. For example, a JSON object without
                // "ticks" decodes to a recipe whose getMaxUseTicks() is 100.
                private final MapCodec<CarvingRecipe> codec = RecordCodecBuilder.mapCodec(instance -> instance.group(
                        class_1856.field_46096.fieldOf("input").forGetter(CarvingRecipe::getInput),
                        class_1799.field_24671.fieldOf("output").forGetter(CarvingRecipe::getOutput),
                        Codec.INT.optionalFieldOf("ticks", 100).forGetter(CarvingRecipe::getMaxUseTicks)
                ).apply(instance, CarvingRecipe::new));

                // The encoder writes input, output, then the tick int, and the decoder must read
                // them in that same order. On the wire, ticks has no default, so a 100-tick recipe
                // sends 100 explicitly.
                private final class_9139<class_9129, CarvingRecipe> packetCodec = class_9139.method_56437(
                        (buf, recipe) -> {
                            class_1856.field_48355.encode(buf, recipe.getInput());
                            class_1799.field_48349.encode(buf, recipe.getOutput());
                            buf.method_53002(recipe.getMaxUseTicks());

                        }, buf -> {
                            class_1856 input = class_1856.field_48355.decode(buf);
                            class_1799 output = class_1799.field_48349.decode(buf);
                            // Pairs with buf.method_53002 in the encoder, so both sides must keep
                            // using a plain int.
                            int ticks = buf.readInt();
                            return new CarvingRecipe(input, output, ticks);
                        }
                );

                public MapCodec<CarvingRecipe> method_53736() {
                    return this.codec;
                }

                public class_9139<class_9129, CarvingRecipe> method_56104() {
                    return this.packetCodec;
                }
            }
    );

    /**
     * Serializer for {@link CarvingCraftingRecipe}; reuses the vanilla shapeless recipe codecs and rebuilds the
     * decoded shapeless recipe as a carving crafting recipe.
     * @see CarvingCraftingRecipe
     */
    public static final class_1865<CarvingCraftingRecipe> CARVING_CRAFT_SERIALIZER = class_2378.method_10230(
            class_7923.field_41189,
            HarderTotems.id("carving_crafting"),
            new class_1865<CarvingCraftingRecipe>() {

                @Override
                public MapCodec<CarvingCraftingRecipe> method_53736() {
                    // Decoding builds a CarvingCraftingRecipe from the decoded recipe's group,
                    // category, result and ingredients, and the result is read with a null lookup
                    // argument. Encoding maps the recipe to itself, because CarvingCraftingRecipe
                    // extends class_1867.
                    return class_1865.field_9031.method_53736().xmap(recipe -> new CarvingCraftingRecipe(
                            recipe.method_8112(),
                            recipe.method_45441(),
                            recipe.method_8110(null),
                            recipe.method_8117()
                    ), recipe -> recipe);
                }

                @Override
                public class_9139<class_9129, CarvingCraftingRecipe> method_56104() {
                    // Applies the same mapping to the network codec, so client and server rebuild
                    // the same CarvingCraftingRecipe from the same fields.
                    return class_1865.field_9031.method_56104().method_56432(recipe -> new CarvingCraftingRecipe(
                            recipe.method_8112(),
                            recipe.method_45441(),
                            recipe.method_8110(null),
                            recipe.method_8117()
                    ), recipe -> recipe);
                }
            }
    );

    /**
     * Registered under the id "netherite_plate".
     */
    public static final class_1865<NetheritePlateRecipe> NETHERITE_PLATE_SERIALIZER = class_2378.method_10230(
            class_7923.field_41189,
            HarderTotems.id("netherite_plate"),
            new class_1865<NetheritePlateRecipe>() {

                @Override
                public MapCodec<NetheritePlateRecipe> method_53736() {
                    return class_1865.field_9035.method_53736().xmap(recipe -> {
                        // Casting to ShapedRecipeAccessor exposes getRaw and getResult, which
                        // supply the pattern and result for the NetheritePlateRecipe constructor.
                        ShapedRecipeAccessor accessor = (ShapedRecipeAccessor) recipe;
                        return new NetheritePlateRecipe(
                                recipe.method_8112(),
                                recipe.method_45441(),
                                accessor.getRaw(),
                                accessor.getResult()
                        );
                    }, recipe -> recipe);
                }

                @Override
                public class_9139<class_9129, NetheritePlateRecipe> method_56104() {
                    // Mirrors the map codec's conversion for network decoding. Encoding again
                    // passes the subclass through unchanged.
                    return class_1865.field_9035.method_56104().method_56432(recipe -> {
                        ShapedRecipeAccessor accessor = (ShapedRecipeAccessor) recipe;
                        return new NetheritePlateRecipe(
                                recipe.method_8112(),
                                recipe.method_45441(),
                                accessor.getRaw(),
                                accessor.getResult()
                        );
                    }, recipe -> recipe);

                }
            }
    );


    /**
     * Only logs. The type and serializers above are already registered by the time the body runs.
     */
    public static void registerRecipes() {
        HarderTotems.LOGGER.info("Registering Custom Recipes for hard-totems");
        System.out.println("======= HARD TOTEMS: REGISTERING RECIPES NOW =======");
    }
}
