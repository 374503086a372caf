// Stand-in for Cloth Config's screen: its categories; save() does what the Save button does.
package me.shedaniel.clothconfig2.gui;

import java.util.List;
import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ClothConfigScreen extends class_437 {
    public final class_437 parent;
    public final List<ConfigCategory> categories;
    final Runnable saving;

    public ClothConfigScreen(class_2561 title, class_437 parent, List<ConfigCategory> categories, Runnable saving) {
        super(title);
        this.parent = parent;
        this.categories = categories;
        this.saving = saving;
    }

    public void save() {
        for (ConfigCategory category : categories) {
            for (AbstractConfigListEntry<?> entry : category.entries) {
                entry.save();
            }
        }
        if (saving != null) saving.run();
    }
}
