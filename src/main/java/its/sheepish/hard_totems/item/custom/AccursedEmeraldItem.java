/*
 * Item class whose overrides restyle the name, put a description ahead of the default tooltip and
 * report the item as enchantable.
 */
package its.sheepish.hard_totems.item.custom;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

/**
 * Shows its name in red and is enchantable, so it can be placed in the enchanting table to be purified.
 */
public class AccursedEmeraldItem extends class_1792 {
    public AccursedEmeraldItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        return super.method_7864(stack).method_27661().method_27692(class_124.field_1061);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Added before super runs, so the description sits above any lines super appends.
        tooltip.add(class_2561.method_43471("tooltip.item.accursed_emerald_item.desc").method_27692(class_124.field_1080));
        super.method_7851(stack, context, tooltip, type);
    }

    public int method_7837() {
        return 15;
    }

    /**
     * Returns true for every stack, whatever its state, which is what the class comment relies on
     * for the enchanting table.
     */
    @Override
    public boolean method_7870(class_1799 stack) {
        return true;
    }
}
