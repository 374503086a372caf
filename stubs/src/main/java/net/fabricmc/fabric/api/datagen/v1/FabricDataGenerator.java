// Stand-in for Fabric API's FabricDataGenerator: the mod only names it.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
