/*
 * Stores one input ingredient, an output stack and a tick count, and serves them to the carving
 * recipe type. Matching reads only slot 0 of a CarvingRecipeInput, and the size check accepts any
 * grid. The stored fields are the ones the ModRecipes serializers read back through the getters.
 */
package its.sheepish.hard_totems.recipe;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_3956;
import net.minecraft.class_7225;

/**
 * A simple one-ingredient recipe used for carving, with the number of ticks the carving takes.
 */
public class CarvingRecipe implements class_1860<CarvingRecipeInput> {

    private final class_1856 input;

    private final class_1799 output;

    private final int maxUseTicks;

    public CarvingRecipe(class_1856 input, class_1799 output, int maxUseTicks) {
        this.input = input;
        this.output = output;
        this.maxUseTicks = maxUseTicks;
    }

    public class_1856 getInput() {
        return this.input;
    }

    public class_1799 getOutput() {
        return this.output;
    }

    public int getMaxUseTicks() {
        return this.maxUseTicks;
    }

    @Override
    public boolean method_8115(CarvingRecipeInput invInput, class_1937 world) {
        // Only slot 0 is read, since CarvingRecipeInput throws for any other index.
        return this.input.method_8093(invInput.method_59984(0));
    }

    @Override
    public class_1799 method_8116(CarvingRecipeInput invInput, class_7225.class_7874 wrapperLookup) {
        // Returns method_7972() of the stored output, whereas method_8110 below hands back the
        // stored field itself.
        return output.method_7972();
    }

    /**
     * Accepts every width and height, so no grid size rules this recipe out.
     */
    public boolean method_8113(int width, int height) {return true;}

    @Override
    public class_1799 method_8110(class_7225.class_7874 wrapperLookup) {
        return output;
    }

    @Override
    public class_1865<?> method_8119() {
        return ModRecipes.CARVING_SERIALIZER;
    }

    @Override
    public class_3956<?> method_17716() {
        return ModRecipes.CARVING_TYPE;
    }
}
