// Stand-in for Minecraft's BakedModel: a model is known by the id it was loaded for.
package net.minecraft;

public record class_1087(class_1091 id) {
}
