/*
 * A field-less resource condition, registered as "netherite_totems_enabled", that passes only
 * while the config enables netherite totems. Because it carries no data, its codec is a unit
 * codec.
 */
package its.sheepish.hard_totems.recipe;

import com.mojang.serialization.MapCodec;

import its.sheepish.hard_totems.HarderTotems;

import net.fabricmc.fabric.api.resource.conditions.v1.ResourceCondition;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceConditionType;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public record NetheriteTotemCondition() implements ResourceCondition {
    public static final MapCodec<NetheriteTotemCondition> CODEC = MapCodec.unit(NetheriteTotemCondition::new);
    public static final ResourceConditionType<NetheriteTotemCondition> TYPE = ResourceConditionType.create(HarderTotems.id("netherite_totems_enabled"), CODEC);

    @Override
    public ResourceConditionType<?> getType() {
        return TYPE;
    }

    @Override
    public boolean test(@Nullable class_7225.class_7874 registryLookup) {
        // Ignores the possibly null registryLookup and reads the config flag at each test.
        return HarderTotems.CONFIG.enableNetheriteTotems;
    }
}
