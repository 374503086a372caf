/*
 * Defines a totem item that refuses enchanting, returns 0 from method_7837, and adds one formatted
 * tooltip line showing how many uses are left, worked out from two values read off the stack.
 */
package its.sheepish.hard_totems.item.custom;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class NetheriteTotemItem extends class_1792 {

    public NetheriteTotemItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Always returns false, so the totem cannot be enchanted.
     */
    public boolean method_7870(class_1799 stack) {
        return false;
    }

    public int method_7837() {
        return 0;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Remaining uses are the first stack value minus the second. For example, 3 and 1 give 2,
        // which is passed as the argument of the translated tooltip text.
        int remainingUses = stack.method_7936() - stack.method_7919();
        tooltip.add(class_2561.method_43469("tooltip.hard-totems.netherite_totem_uses", remainingUses)
                .method_27692(class_124.field_1065));
    }
}
