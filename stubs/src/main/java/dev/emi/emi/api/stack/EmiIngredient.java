// Stand-in for EMI's API: alternative stacks, drawn as the first.
package dev.emi.emi.api.stack;

import dev.emi.emi.api.render.EmiRenderable;
import java.util.Arrays;
import java.util.List;
import net.minecraft.class_1856;
import net.minecraft.class_332;

public interface EmiIngredient extends EmiRenderable {
    List<EmiStack> getEmiStacks();

    static EmiIngredient of(class_1856 ingredient) {
        List<EmiStack> stacks = Arrays.stream(ingredient.method_8105()).map(EmiStack::of).toList();
        return stacks.size() == 1 ? stacks.get(0) : () -> stacks;
    }

    /**
     * Always draws the first stack; EMI cycles through them.
     */
    default void render(class_332 draw, int x, int y, float delta) {
        for (EmiStack stack : getEmiStacks()) {
            stack.render(draw, x, y, delta);
            return;
        }
    }
}
