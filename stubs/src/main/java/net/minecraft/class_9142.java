// Stand-in for Minecraft's PacketEncoder.
package net.minecraft;

public interface class_9142<B, T> {
    void encode(B buf, T value);
}
