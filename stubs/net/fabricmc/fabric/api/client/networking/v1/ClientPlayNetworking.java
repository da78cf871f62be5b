// Stand-in for Fabric API: the client is connected while it has a player.
package net.fabricmc.fabric.api.client.networking.v1;
import static net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking.RECEIVERS;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
public class ClientPlayNetworking { static java.util.Map<Object, PlayPayloadHandler> HANDLERS = new java.util.HashMap<>();
    public static <T extends CustomPacketPayload> boolean registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) { return HANDLERS.put(type, handler) == null; }
    public static boolean canSend(CustomPacketPayload.Type<?> type) { return Minecraft.getInstance().player != null && RECEIVERS.containsKey(type); }
    /**
     * Hands the payload object to the server receiver at once, on the calling thread; Fabric API
     * encodes it and sends it over the connection.
     */
    public static void send(CustomPacketPayload payload) { ServerPlayer player = (ServerPlayer) Minecraft.getInstance().player; RECEIVERS.get(payload.type()).receive(payload, new ServerPlayNetworking.Context(player.server, player)); }
    public static void receive(CustomPacketPayload payload) { HANDLERS.get(payload.type()).receive(payload, new Context(Minecraft.getInstance())); }
    public interface PlayPayloadHandler<T extends CustomPacketPayload> { void receive(T payload, Context context); } public record Context(Minecraft client) {} }
