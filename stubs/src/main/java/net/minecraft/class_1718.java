// Stand-in for Minecraft's EnchantmentScreenHandler: the item and lapis slots, the three offers, and its
// own click handling, which accepts a click on an offer it can pay for in lapis.
package net.minecraft;

public class class_1718 extends class_1703 {
    public final int[] field_7810 = new int[3];
    public final int[] field_7812 = {-1, -1, -1};

    public class_1718() {
        super(2);
    }

    @Override
    public boolean method_7604(class_1657 player, int id) {
        // Enchants nothing and ignores player levels, unlike the game.
        return !method_7611(0).method_7677().method_7960() && method_7611(1).method_7677().method_7947() > id;
    }
}
