package its.sheepish.hard_totems;

import its.sheepish.hard_totems.config.HardTotemsConfig;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3222;

/** Test helper: the stand-in game's client and a fresh server player, and the config put back to its defaults. */
final class Game {
    static final class_310 CLIENT = class_310.method_1551();

    /**
     * Each call builds a new player in the server world with both hands set.
     */
    static class_3222 serverPlayer(class_1799 mainHand, class_1799 offHand) {
        class_3222 player = new class_3222(CLIENT.server.world);
        player.method_6122(class_1268.field_5808, mainHand);
        player.method_6122(class_1268.field_5810, offHand);
        return player;
    }

    /**
     * Writes the defaults both in memory and to the file, so tests that load or reload from disk
     * start from the same state.
     */
    static void resetConfig() {
        HardTotemsConfig config = HarderTotems.CONFIG;
        config.carvingMode = HardTotemsConfig.CarvingMode.INTERACTIVE_CARVING;
        config.enableNetheriteTotems = true;
        config.animateEmiShears = true;
        config.vanillaStyleCuringEmi = false;
        config.save();
    }
}
