// Stand-in for Minecraft's WorldView.
package net.minecraft;

public interface class_4538 {
    class_5455 method_30349();
}
