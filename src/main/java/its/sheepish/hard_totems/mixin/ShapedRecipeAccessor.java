/*
 * Mixin accessor that exposes the private fields behind getRaw and getResult on the shaped recipe
 * class, so other code can read them.
 */
package its.sheepish.hard_totems.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_1869;
import net.minecraft.class_8957;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1869.class)
public interface ShapedRecipeAccessor {
    @Accessor("field_47320")
    class_8957 getRaw();

    @Accessor("field_9053")
    class_1799 getResult();
}
