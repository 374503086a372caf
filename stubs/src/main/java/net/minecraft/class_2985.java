// Stand-in for Minecraft's PlayerAdvancementTracker: records each criterion granted.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2985 {
    public final List<String> granted = new ArrayList<>();

    public boolean method_12878(class_8779 advancement, String criterion) {
        // Returns true even when already granted; the game returns false.
        return granted.add(advancement.id() + " " + criterion);
    }
}
