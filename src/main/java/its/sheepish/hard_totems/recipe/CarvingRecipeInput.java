/*
 * Wraps one stack as a one-slot recipe input: method_59983 reports one slot, and method_59984
 * returns the stack for index 0 and throws IllegalArgumentException for any other index.
 */
package its.sheepish.hard_totems.recipe;

import net.minecraft.class_1799;
import net.minecraft.class_9695;

public record CarvingRecipeInput(class_1799 stack) implements class_9695 {
    @Override
    public class_1799 method_59984(int slot) {
        if(slot != 0) {
            throw new IllegalArgumentException("Invalid slot: " + slot);
        }
        return this.stack;
    }

    @Override
    public int method_59983() {
        return 1;
    }
}
