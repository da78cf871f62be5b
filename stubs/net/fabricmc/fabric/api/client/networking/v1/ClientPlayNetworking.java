// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.networking.v1;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
public class ClientPlayNetworking { static java.util.Map<Object, PlayPayloadHandler> RECEIVERS = new java.util.HashMap<>();
    public static <T extends CustomPacketPayload> boolean registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) { return RECEIVERS.put(type, handler) == null; }
    public static boolean canSend(CustomPacketPayload.Type<?> type) { return Minecraft.getInstance().player != null && ServerPlayNetworking.canReceive(type); }
    public static void send(CustomPacketPayload payload) { ServerPlayNetworking.receive((net.minecraft.server.level.ServerPlayer) Minecraft.getInstance().player, payload); }
    public static void receive(CustomPacketPayload payload) { RECEIVERS.get(payload.type()).receive(payload, new Context(Minecraft.getInstance())); }
    public interface PlayPayloadHandler<T extends CustomPacketPayload> { void receive(T payload, Context context); } public record Context(Minecraft client) {} }
