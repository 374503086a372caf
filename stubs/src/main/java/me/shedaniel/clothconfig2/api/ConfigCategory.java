// Stand-in for Cloth Config's API: a named list of entries.
package me.shedaniel.clothconfig2.api;

import java.util.*;
import net.minecraft.class_2561;

public class ConfigCategory {
    public final class_2561 name;
    public final List<AbstractConfigListEntry<?>> entries = new ArrayList<>();

    ConfigCategory(class_2561 n) { name = n; }
    public ConfigCategory addEntry(AbstractConfigListEntry<?> e) { entries.add(e); return this; }
}
