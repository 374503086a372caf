// Stand-in for Cloth Config's API: starts entries (each entry is its own builder).
package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;

public class ConfigEntryBuilder {
    /**
     * enumClass is ignored; Cloth Config uses it to list the choices.
     */
    public <T extends Enum<?>> AbstractConfigListEntry<T> startEnumSelector(class_2561 fieldName, Class<T> enumClass, T value) {
        return new AbstractConfigListEntry<>(fieldName, value);
    }

    public AbstractConfigListEntry<Boolean> startBooleanToggle(class_2561 fieldName, boolean value) {
        return new AbstractConfigListEntry<>(fieldName, value);
    }

    public AbstractConfigListEntry<class_2561> startTextDescription(class_2561 text) {
        return new AbstractConfigListEntry<>(text, text);
    }
}
