/*
 * Lets a nether totem held in either hand save an entity. At the start of the totem check, hands
 * are scanned, and on the first match the use criterion is triggered for server players. In a
 * server world, the stack is damaged by 1, and a break reports back for that hand's slot. Health
 * is then set to 1, method_6012 is called, four effects are applied, status 111 is sent, and true
 * is returned, so vanilla's own totem logic is skipped.
 */
package its.sheepish.hard_totems.mixin;

import its.sheepish.hard_totems.item.ModItems;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_174;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8103;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {
    @Inject(method = "method_6095", at = @At("HEAD"), cancellable = true)
    private void useNetheriteTotem(class_1282 source, CallbackInfoReturnable<Boolean> cir) {
        // Damage that bypasses invulnerability (the void, the kill command) is left to vanilla,
        // which lets no totem prevent it.
        if (source.method_48789(class_8103.field_42242)) {
            return;
        }
        class_1309 entity = (class_1309) (Object) this;

        // Hands are checked in enum order, so with totems in both hands only the first one found
        // is used and damaged.
        for (class_1268 hand : class_1268.values()) {
            class_1799 stack = entity.method_5998(hand);

            if (stack.method_31574(ModItems.NETHER_TOTEM)) {
                if (entity instanceof class_3222 serverPlayer) {
                    System.out.println("Attempting to trigger advancement for: " + stack.method_7909().toString());
                    class_174.field_1204.method_9165(serverPlayer, stack);
                }

                if (entity.method_37908() instanceof class_3218 serverWorld) {
                    // The damage call receives the player only for server players and null
                    // otherwise. The callback runs only if the stack breaks.
                    stack.method_7956(1, serverWorld, entity instanceof class_3222 sp ? sp : null, item ->
                            entity.method_20235(item, class_1309.method_56079(hand)));
                }

                // Health is set to exactly 1 however much damage was taken.
                entity.method_6033(1.0F);
                entity.method_6012();

                // regeneration II for 45s (900 ticks)
                entity.method_6092(new class_1293(class_1294.field_5924, 45 * 20, 1));

                // fire resistance for 40s (800 ticks)
                entity.method_6092(new class_1293(class_1294.field_5918, 40 * 20, 0));

                // absorption II for 5s (100 ticks)
                entity.method_6092(new class_1293(class_1294.field_5898, 5 * 20, 1));

                // strength 1 for 15s (300 ticks)
                entity.method_6092(new class_1293(class_1294.field_5910, 15 * 20, 0));

                // Value 111 is sent as an entity status for this entity; what it shows is decided
                // where clients handle it.
                entity.method_37908().method_8421(entity, (byte) 111);

                // Returning true reports the entity as saved. When no hand matches, the loop ends
                // without a value and vanilla decides.
                cir.setReturnValue(true);
                return;
            }
        }
    }
}
