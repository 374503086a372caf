/*
 * Item class for the cured emeralds that restyles the name and builds a smithing-template style
 * tooltip from translation keys.
 */
package its.sheepish.hard_totems.item.custom;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class CuredEmeraldItem extends class_1792 {
    public CuredEmeraldItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        return super.method_7864(stack).method_27661().method_27692(class_124.field_1060);
    }

    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.item.cured_emerald_item.desc").method_27692(class_124.field_1080));

        // The empty line separates the description from the applies-to and ingredients pairs
        // below, each heading followed by its value in a different color.
        tooltip.add(class_2561.method_43473());
        tooltip.add(class_2561.method_43471("item.minecraft.smithing_template.applies_to").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("item.hard-totems.carved_totem").method_27692(class_124.field_1078));
        tooltip.add(class_2561.method_43471("item.minecraft.smithing_template.ingredients").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("item.hard-totems.cured_emerald").method_27692(class_124.field_1078));

        // super runs last, so its lines follow the fixed block above.
        super.method_7851(stack, context, tooltip, type);
    }

}
