// Stand-in for Cloth Config's API: starts entries (each entry is its own builder).
package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;

public class ConfigEntryBuilder {
    public <T extends Enum<?>> AbstractConfigListEntry<T> startEnumSelector(class_2561 n, Class<T> c, T v) { return new AbstractConfigListEntry<>(n, v); }
    public AbstractConfigListEntry<Boolean> startBooleanToggle(class_2561 n, boolean v) { return new AbstractConfigListEntry<>(n, v); }
    public AbstractConfigListEntry<class_2561> startTextDescription(class_2561 t) { return new AbstractConfigListEntry<>(t, t); }
}
