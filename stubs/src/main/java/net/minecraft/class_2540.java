// Stand-in for Minecraft's PacketByteBuf: bytes written, then read back in the same order.
package net.minecraft;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class class_2540 {
    private ByteBuffer bytes = ByteBuffer.allocate(256);
    private int readIndex;

    public class_2540 method_53002(int value) {
        if (bytes.remaining() < 4) bytes = ByteBuffer.allocate(bytes.capacity() * 2).put(bytes.flip());
        bytes.putInt(value);
        return this;
    }

    public int readInt() {
        int value = bytes.getInt(readIndex);
        readIndex += 4;
        return value;
    }

    public class_2540 writeString(String value) {
        byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
        method_53002(utf8.length);
        // Each byte takes four bytes here, unlike the game's varint length and raw bytes.
        for (byte b : utf8) method_53002(b);
        return this;
    }

    public String readString() {
        byte[] utf8 = new byte[readInt()];
        for (int i = 0; i < utf8.length; i++) utf8[i] = (byte) readInt();
        return new String(utf8, StandardCharsets.UTF_8);
    }
}
