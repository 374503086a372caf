/*
 * Item class for the life template that keeps its own glint off and writes a smithing-template
 * style tooltip ahead of the default lines.
 */
package its.sheepish.hard_totems.item.custom;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class LifeTemplateItem extends class_1792 {

    public LifeTemplateItem(class_1792.class_1793 settings) { super(settings); }

    /**
     * Returning false keeps the glint off the template itself; only the heart drawn over it glints.
     */
    @Override
    public boolean method_7886(class_1799 stack) { return false; }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Headings use one color and values another. The two value lines below are built by
        // appending the translated text to a literal space, which indents them under their
        // heading.
        tooltip.add(class_2561.method_43471("item.minecraft.smithing_template.ingredients").method_27692(class_124.field_1078));
        tooltip.add(class_2561.method_43471("item.hard-totems.life_template").method_27692(class_124.field_1080));
        // The empty literal line separates the first pair from the applies-to section.
        tooltip.add(class_2561.method_43470(""));
        tooltip.add(class_2561.method_43471("item.minecraft.smithing_template.applies_to").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470(" ").method_10852(class_2561.method_43471("item.hard-totems.smithing.blank_totems").method_27692(class_124.field_1078)));
        tooltip.add(class_2561.method_43471("item.minecraft.smithing_template.ingredients").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470(" ").method_10852(class_2561.method_43471("item.hard-totems.smithing.respective_ingot").method_27692(class_124.field_1078)));

        // super appends its lines after the fixed block.
        super.method_7851(stack, context, tooltip, type);
    }
}
