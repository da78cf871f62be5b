// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
public class PayloadTypeRegistry {
    public static PayloadTypeRegistry serverboundPlay() { return new PayloadTypeRegistry(); } public static PayloadTypeRegistry clientboundPlay() { return new PayloadTypeRegistry(); }
    /**
     * Ignores both type and codec here, where Fabric API records the codec that encodes the
     * payload.
     */
    public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, net.minecraft.network.codec.StreamCodec<? super net.minecraft.network.FriendlyByteBuf, T> codec) {}
}
