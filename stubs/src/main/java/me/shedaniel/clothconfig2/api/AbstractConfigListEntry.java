// Stand-in for Cloth Config's API: an entry (and its builder): its value as edited, and what saving it does.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import java.util.function.Function;
import net.minecraft.class_2561;

public class AbstractConfigListEntry<T> {
    final class_2561 fieldName;
    T value;
    T defaultValue;
    public class_2561[] tooltip;
    public Function<Enum, class_2561> nameProvider;
    Consumer<T> saveConsumer;

    AbstractConfigListEntry(class_2561 fieldName, T value) {
        this.fieldName = fieldName;
        this.value = value;
    }

    public AbstractConfigListEntry<T> setDefaultValue(T defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public AbstractConfigListEntry<T> setEnumNameProvider(Function<Enum, class_2561> nameProvider) {
        this.nameProvider = nameProvider;
        return this;
    }

    public AbstractConfigListEntry<T> setTooltip(class_2561... tooltip) {
        this.tooltip = tooltip;
        return this;
    }

    public AbstractConfigListEntry<T> setSaveConsumer(Consumer<T> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    /**
     * Returns the same object, while in Cloth Config build() turns a builder into a separate
     * entry.
     */
    public AbstractConfigListEntry<T> build() {
        return this;
    }

    public class_2561 getFieldName() {
        return fieldName;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public T getDefaultValue() {
        return defaultValue;
    }

    public void save() {
        if (saveConsumer != null) saveConsumer.accept(value);
    }
}
