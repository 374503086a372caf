// Stand-in for Minecraft's DamageSource.
package net.minecraft;

import java.util.Set;

public record class_1282(String name) {
    public boolean method_48789(Set<String> tag) {
        // A plain name set here, not a registry tag.
        return tag.contains(name);
    }
}
