// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
public class PayloadTypeRegistry { static PayloadTypeRegistry SERVERBOUND = new PayloadTypeRegistry(), CLIENTBOUND = new PayloadTypeRegistry(); java.util.Map<Object, StreamCodec> codecs = new java.util.HashMap<>();
    public static PayloadTypeRegistry serverboundPlay() { return SERVERBOUND; } public static PayloadTypeRegistry clientboundPlay() { return CLIENTBOUND; }
    public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super FriendlyByteBuf, T> codec) { codecs.put(type, codec); }
    public CustomPacketPayload transfer(CustomPacketPayload payload) {
        FriendlyByteBuf buffer = new FriendlyByteBuf(io.netty.buffer.Unpooled.buffer()); codecs.get(payload.type()).encode(buffer, payload); return (CustomPacketPayload) codecs.get(payload.type()).decode(buffer); } }
