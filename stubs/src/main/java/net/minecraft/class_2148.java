// Stand-in for Minecraft's UsedTotemCriterion: a trigger is recorded on the player's tracker.
package net.minecraft;

public class class_2148 {
    public void method_9165(class_3222 player, class_1799 stack) {
        player.method_14236().granted.add("minecraft:used_totem " + stack.method_7909());
    }
}
