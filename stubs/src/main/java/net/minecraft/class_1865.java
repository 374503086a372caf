// Stand-in for Minecraft's RecipeSerializer, with the vanilla shaped and shapeless crafting serializers.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public interface class_1865<T extends class_1860<?>> {
    class_1865<class_1869> field_9035 = register("crafting_shaped", class_1869::fromJson, class_1869.PACKET_CODEC);
    class_1865<class_1867> field_9031 = register("crafting_shapeless", class_1867::fromJson, class_1867.PACKET_CODEC);

    MapCodec<T> method_53736();

    class_9139<class_9129, T> method_56104();

    private static <T extends class_1860<?>> class_1865<T> register(String id, MapCodec<T> codec, class_9139<class_9129, T> packetCodec) {
        return class_2378.method_10230(class_7923.field_41189, class_2960.method_60656(id), new class_1865<T>() {
            public MapCodec<T> method_53736() {
                return codec;
            }

            public class_9139<class_9129, T> method_56104() {
                return packetCodec;
            }
        });
    }
}
