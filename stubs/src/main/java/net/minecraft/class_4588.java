// Stand-in for Minecraft's VertexConsumer: the render layers its vertices would go to.
package net.minecraft;

import java.util.List;

public record class_4588(List<class_1921> layers) {
}
