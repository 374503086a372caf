// Stand-in for EMI's API: an item stack.
package dev.emi.emi.api.stack;

import java.util.List;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_332;

public class EmiStack implements EmiIngredient {
    final class_1799 stack;

    EmiStack(class_1799 stack) {
        this.stack = stack;
    }

    public static EmiStack of(class_1935 item) {
        return of(item, 1);
    }

    public static EmiStack of(class_1935 item, long amount) {
        // The amount is cast to int here, but EMI's EmiStack keeps it as a long.
        return of(new class_1799(item, (int) amount));
    }

    public static EmiStack of(class_1799 stack) {
        return new EmiStack(stack);
    }

    public class_1799 getItemStack() {
        return stack;
    }

    public List<EmiStack> getEmiStacks() {
        return List.of(this);
    }

    public void render(class_332 draw, int x, int y, float delta) {
        draw.method_51427(stack, x, y);
    }
}
