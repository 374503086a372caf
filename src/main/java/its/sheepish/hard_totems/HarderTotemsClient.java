/*
 * Registers a client tooltip hook that adds carving hints to the tooltip of one item,
 * class_1802.field_8868. The hook adds a blank line and a gray heading, then either the names of
 * the three carvable items or a prompt naming the bound sprint key. The key is polled each time
 * the tooltip is built, so the list shows only while that key is held.
 */
package its.sheepish.hard_totems;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_124;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3675;

public class HarderTotemsClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Adds the carving info to the Shears tooltip, revealed while the sprint key is held
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
			if (stack.method_31574(class_1802.field_8868)) {
				class_310 client = class_310.method_1551();
				// The binding's translation key is turned back into a key object so that its raw
				// code can be polled.
				String keyTranslationKey = client.field_1690.field_1867.method_1428();
				class_3675.class_306 sprintKey = class_3675.method_15981(keyTranslationKey);
				boolean isSprintPressed = false;
				// Only keyboard bindings are polled directly
				if (sprintKey.method_1442() == class_3675.class_307.field_1668) {
					// Polled with the window handle and the key code; if the binding is not a
					// keyboard key, isSprintPressed stays false and the prompt branch is always
					// shown.
					isSprintPressed = class_3675.method_15987(client.method_22683().method_4490(), sprintKey.method_1444());
				}

				if (isSprintPressed) {
					lines.add(class_2561.method_43470(""));
					lines.add(class_2561.method_43471("tooltip.item.shears.desc.can_carve").method_27692(class_124.field_1080));
					lines.add(class_2561.method_43471("item.hard-totems.gold_plate").method_27692(class_124.field_1078));
					lines.add(class_2561.method_43471("item.hard-totems.netherite_plate").method_27692(class_124.field_1078));
					lines.add(class_2561.method_43471("item.minecraft.nether_star").method_27692(class_124.field_1078));
				} else {
					// The binding's display name is passed as the translation argument, so the
					// prompt names whatever key the player has bound.
					class_2561 sprintKeyName = client.field_1690.field_1867.method_16007();
					
					lines.add(class_2561.method_43470(""));
					lines.add(class_2561.method_43471("tooltip.item.shears.desc.can_carve").method_27692(class_124.field_1080));
					lines.add(class_2561.method_43469("tooltip.hard-totems.hold_to_reveal", sprintKeyName).method_27692(class_124.field_1063));
				}

			}
		});
	}
}
