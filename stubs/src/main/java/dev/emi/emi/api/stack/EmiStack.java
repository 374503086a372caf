// Stand-in for EMI's API: an item stack.
package dev.emi.emi.api.stack;

import java.util.List;
import net.minecraft.*;

public class EmiStack implements EmiIngredient {
    final class_1799 stack;

    EmiStack(class_1799 s) { stack = s; }
    public static EmiStack of(class_1935 i) { return of(i, 1); }
    public static EmiStack of(class_1935 i, long n) { return of(new class_1799(i, (int) n)); }
    public static EmiStack of(class_1799 s) { return new EmiStack(s); }
    public class_1799 getItemStack() { return stack; }
    public List<EmiStack> getEmiStacks() { return List.of(this); }
    public void render(class_332 c, int x, int y, float d) { c.method_51427(stack, x, y); }
}
