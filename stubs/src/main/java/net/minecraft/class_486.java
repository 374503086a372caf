// Stand-in for Minecraft's EnchantmentScreen: hovering an offer with a level draws its tooltip.
package net.minecraft;

import java.util.List;

public class class_486 extends class_465<class_1718> {
    public class_486(class_1718 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        for (int i = 0; i < 3; i++) {
            int level = field_2797.field_7810[i];
            int x = mouseX - field_2776 - 60;
            int y = mouseY - field_2800 - 14 - 19 * i;
            if (level > 0 && x >= 0 && x < 108 && y >= 0 && y < 17) {
                // Always shows the requirement line alone; Minecraft also hints at the enchantment
                // and shows this line only to players lacking the levels.
                context.method_51434(field_22793, List.of(class_2561.method_43469("container.enchant.level.requirement", level)), mouseX, mouseY);
            }
        }
    }
}
