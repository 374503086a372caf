// Stand-in for Cloth Config's screen: its categories; save() does what the Save button does.
package me.shedaniel.clothconfig2.gui;

import java.util.List;
import me.shedaniel.clothconfig2.api.*;
import net.minecraft.*;

public class ClothConfigScreen extends class_437 {
    public final class_437 parent;
    public final List<ConfigCategory> categories;
    final Runnable saving;

    public ClothConfigScreen(class_2561 t, class_437 p, List<ConfigCategory> c, Runnable s) { super(t); parent = p; categories = c; saving = s; }
    public void save() {
        for (ConfigCategory c : categories) for (AbstractConfigListEntry<?> e : c.entries) e.save();
        if (saving != null) saving.run();
    }
}
