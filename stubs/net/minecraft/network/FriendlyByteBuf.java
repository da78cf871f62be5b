// Stand-in for Minecraft's packet buffer over a netty ByteBuf.
package net.minecraft.network;

import io.netty.buffer.*;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FriendlyByteBuf extends WrappedByteBuf {
    public FriendlyByteBuf(ByteBuf buffer) { super(buffer); }
    public void writeByteArray(byte[] bytes) { writeInt(bytes.length); writeBytes(bytes); }
    public byte[] readByteArray() { byte[] bytes = new byte[readInt()]; readBytes(bytes); return bytes; }
    public void writeUtf(String text) { writeByteArray(text.getBytes(StandardCharsets.UTF_8)); }
    public String readUtf() { return new String(readByteArray(), StandardCharsets.UTF_8); }
    public void writeUUID(UUID id) { writeLong(id.getMostSignificantBits()); writeLong(id.getLeastSignificantBits()); }
    public UUID readUUID() { return new UUID(readLong(), readLong()); }
}
