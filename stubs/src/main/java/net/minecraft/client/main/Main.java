// Stand-in for Minecraft's client main: starts the client with its integrated server, then prints what was
// registered and loaded.
package net.minecraft.client.main;

import dev.emi.emi.EmiStandIn;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceConditions;
import net.minecraft.class_310;
import net.minecraft.class_7923;

public class Main {
    /**
     * Ignores args; Minecraft's main parses them and loops.
     */
    public static void main(String[] args) {
        class_310 client = class_310.method_1551();
        System.out.println("Items: " + class_7923.field_41178.getIds());
        System.out.println("Recipe types: " + class_7923.field_41188.getIds());
        System.out.println("Recipe serializers: " + class_7923.field_41189.getIds());
        System.out.println("Resource conditions: " + ResourceConditions.TYPES.keySet());
        System.out.println("Recipes loaded: " + client.server.recipeManager.recipes.keySet());
        System.out.println("Advancements loaded: " + client.server.method_3851().ids());
        System.out.println("EMI recipes: " + EmiStandIn.recipes.size());
    }
}
