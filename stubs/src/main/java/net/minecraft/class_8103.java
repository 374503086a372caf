// Stand-in for Minecraft's DamageTypeTags: the one tag the mod reads, holding vanilla's damage types for it.
package net.minecraft;

import java.util.Set;

public class class_8103 {
    public static final Set<String> field_42242 = Set.of("out_of_world", "generic_kill");
}
