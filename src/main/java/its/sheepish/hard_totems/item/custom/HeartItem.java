package its.sheepish.hard_totems.item.custom;

import net.minecraft.class_1792;

/**
 * The heart drawn over the life template; it exists for its model and glint.
 */
public class HeartItem extends class_1792 {
    /**
     * No overrides. Everything comes from the settings passed in.
     */
    public HeartItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
