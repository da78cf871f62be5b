// Stand-in for Minecraft.
package net.minecraft.network;
import static java.nio.charset.StandardCharsets.*;
public class FriendlyByteBuf extends io.netty.buffer.WrappedByteBuf {
    /**
     * Lengths are written as four-byte ints here, where Minecraft writes them as VarInts.
     */
    public FriendlyByteBuf(io.netty.buffer.ByteBuf buffer) { super(buffer); } public void writeByteArray(byte[] bytes) { writeInt(bytes.length); writeBytes(bytes); }
    public byte[] readByteArray() { byte[] bytes = new byte[readInt()]; readBytes(bytes); return bytes; }
    public void writeUtf(String text) { writeByteArray(text.getBytes(UTF_8)); } public String readUtf() { return new String(readByteArray(), UTF_8); }
}
