/*
 * Builds two render layers through class_1921.method_24049. Both share class_290.field_1580, draw
 * mode field_27382, a 256 buffer size and two false flags, and they differ in texture and state
 * settings. Each call creates a new layer instead of returning a cached one.
 */
package its.sheepish.hard_totems.render;

import net.minecraft.class_1921;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_4668;

public class ModRenderLayers {

    /**
     * Named "heart_depth_prime". The texture comes from the caller and is wrapped in class_4683
     * with both flags false.
     */
    public static class_1921 getHeartDepthPrime(class_2960 texture) {
        return class_1921.method_24049("heart_depth_prime", class_290.field_1580, class_293.class_5596.field_27382,
                256, false, false, class_1921.class_4688.method_23598()
                        .method_34578(class_4668.field_29407).method_34577(new class_4668.class_4683(texture, false, false))
                        .method_23615(class_4668.field_21364)
                        .method_23603(class_4668.field_21345).method_23616(class_4668.field_21351)
                        .method_23617(false)
        );
    }

    /**
     * Named "heart_masked_glint". It takes no argument and always binds the fixed
     * "textures/misc/enchanted_glint_item.png" texture built with method_60656.
     */
    public static class_1921 getHeartMaskedGlint() {
        return class_1921.method_24049("heart_masked_glint", class_290.field_1580, class_293.class_5596.field_27382,
                256, false, false, class_1921.class_4688.method_23598()
                        .method_34578(class_4668.field_29422)
                        .method_34577(new class_4668.class_4683(class_2960.method_60656("textures/misc/enchanted_glint_item.png"),
                                false, false))
                        .method_23615(class_4668.field_21368)
                        .method_23603(class_4668.field_21345)
                        .method_23604(class_4668.field_21347)
                        .method_23616(class_4668.field_21350)
                        .method_23617(false)
        );
    }
}
