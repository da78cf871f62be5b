// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
public class ServerPlayNetworking { public static java.util.Map<Object, PlayPayloadHandler> RECEIVERS = new java.util.HashMap<>();
    public static <T extends CustomPacketPayload> boolean registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) { return RECEIVERS.put(type, handler) == null; }
    /**
     * Passes the payload object straight to the player's client consumer, where Fabric API encodes
     * it and sends it.
     */
    public static void send(ServerPlayer player, CustomPacketPayload payload) { player.client.accept(payload); }
    public interface PlayPayloadHandler<T extends CustomPacketPayload> { void receive(T payload, Context context); } public record Context(net.minecraft.server.MinecraftServer server, ServerPlayer player) {} }
