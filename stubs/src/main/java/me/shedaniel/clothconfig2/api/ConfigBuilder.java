// Stand-in for Cloth Config's API: builds a config screen and its entries.
package me.shedaniel.clothconfig2.api;

import java.util.*;
import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.minecraft.*;

public class ConfigBuilder {
    class_437 parent;
    class_2561 title;
    Runnable saving;
    final Map<String, ConfigCategory> categories = new LinkedHashMap<>();

    public static ConfigBuilder create() { return new ConfigBuilder(); }
    public ConfigBuilder setParentScreen(class_437 p) { parent = p; return this; }
    public ConfigBuilder setTitle(class_2561 t) { title = t; return this; }
    public ConfigBuilder setSavingRunnable(Runnable r) { saving = r; return this; }
    public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }
    public ConfigCategory getOrCreateCategory(class_2561 n) { return categories.computeIfAbsent(n.getString(), k -> new ConfigCategory(n)); }
    public class_437 build() { return new ClothConfigScreen(title, parent, List.copyOf(categories.values()), saving); }
}
