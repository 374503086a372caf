// Stand-in for Minecraft's HeldItemRenderer: the first-person draw of a held item through the item renderer.
package net.minecraft;

public class class_759 {
    private final class_918 field_4044;

    public class_759(class_918 itemRenderer) {
        this.field_4044 = itemRenderer;
    }

    public void method_3228(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 item,
                            float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light) {
        if (item.method_7960()) return;
        matrices.method_22903();
        // One fixed offset only, unlike Minecraft, which also applies swing, equip and use-action
        // transforms.
        matrices.method_46416(hand == class_1268.field_5808 ? 0.56F : -0.56F, -0.52F - equipProgress * 0.6F, -0.72F);
        class_1087 model = field_4044.method_4019(item, player.method_37908(), player, 0);
        field_4044.method_23179(item, class_811.FIRST_PERSON, hand == class_1268.field_5810, matrices, vertexConsumers, light, class_4608.field_21444, model);
        matrices.method_22909();
    }
}
