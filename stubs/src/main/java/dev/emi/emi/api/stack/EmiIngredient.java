// Stand-in for EMI's API: alternative stacks, drawn as the first.
package dev.emi.emi.api.stack;

import dev.emi.emi.api.render.EmiRenderable;
import java.util.*;
import net.minecraft.*;

public interface EmiIngredient extends EmiRenderable {
    List<EmiStack> getEmiStacks();

    static EmiIngredient of(class_1856 i) {
        List<EmiStack> l = Arrays.stream(i.method_8105()).map(EmiStack::of).toList();
        return l.size() == 1 ? l.get(0) : () -> l;
    }
    default void render(class_332 c, int x, int y, float d) { for (EmiStack s : getEmiStacks()) { s.render(c, x, y, d); return; } }
}
