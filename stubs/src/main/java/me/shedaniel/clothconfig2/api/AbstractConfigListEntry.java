// Stand-in for Cloth Config's API: an entry (and its builder): its value as edited, and what saving it does.
package me.shedaniel.clothconfig2.api;

import java.util.function.*;
import net.minecraft.class_2561;

public class AbstractConfigListEntry<T> {
    final class_2561 fieldName;
    T value, defaultValue;
    public class_2561[] tooltip;
    public Function<Enum, class_2561> nameProvider;
    Consumer<T> saveConsumer;

    AbstractConfigListEntry(class_2561 n, T v) { fieldName = n; value = v; }
    public AbstractConfigListEntry<T> setDefaultValue(T v) { defaultValue = v; return this; }
    public AbstractConfigListEntry<T> setEnumNameProvider(Function<Enum, class_2561> f) { nameProvider = f; return this; }
    public AbstractConfigListEntry<T> setTooltip(class_2561... t) { tooltip = t; return this; }
    public AbstractConfigListEntry<T> setSaveConsumer(Consumer<T> c) { saveConsumer = c; return this; }
    public AbstractConfigListEntry<T> build() { return this; }
    public class_2561 getFieldName() { return fieldName; }
    public T getValue() { return value; }
    public void setValue(T v) { value = v; }
    public T getDefaultValue() { return defaultValue; }
    public void save() { if (saveConsumer != null) saveConsumer.accept(value); }
}
