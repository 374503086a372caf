// Stand-in for Minecraft's Style: a font and the formattings applied.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_2583(class_2960 font, List<class_124> formattings) {
    public static final class_2583 field_24360 = new class_2583(null, List.of());

    public class_2583 method_27704(class_2960 font) {
        return new class_2583(font, formattings);
    }

    public class_2583 withFormatting(class_124 formatting) {
        List<class_124> all = new ArrayList<>(formattings);
        // A repeated formatting is appended again, unlike the game's Style.
        all.add(formatting);
        return new class_2583(font, List.copyOf(all));
    }
}
