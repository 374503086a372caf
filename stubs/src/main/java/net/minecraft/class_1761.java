// Stand-in for Minecraft's ItemGroup: a creative tab's entries, as Fabric API's event fills them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
    public static List<class_1799> entries(class_5321<class_1761> group) {
        List<class_1799> entries = new ArrayList<>();
        // Holds only event entries; the game adds the tab's own too.
        for (ItemGroupEvents.ModifyEntries listener : ItemGroupEvents.modifyEntriesEvent(group).listeners) {
            listener.modifyEntries(item -> entries.add(new class_1799(item)));
        }
        return entries;
    }

    public interface class_7704 {
        void method_45421(class_1935 item);
    }
}
