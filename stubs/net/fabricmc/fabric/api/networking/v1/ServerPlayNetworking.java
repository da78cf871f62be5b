// Stand-in for Fabric API's server networking.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public final class ServerPlayNetworking {
    private static final Map<Identifier, PlayPayloadHandler<CustomPacketPayload>> RECEIVERS = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> boolean registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
        return RECEIVERS.put(type.id(), (PlayPayloadHandler<CustomPacketPayload>) handler) == null;
    }
    public static boolean canReceive(CustomPacketPayload.Type<?> type) { return RECEIVERS.containsKey(type.id()); }

    public static void send(ServerPlayer player, CustomPacketPayload payload) {
        CustomPacketPayload sent = PayloadTypeRegistry.clientboundPlay().transfer(payload);
        if (player.client != null) player.client.accept(sent);
        else player.received.add(sent);
    }

    /** What a client sends its player's connection. */
    public static void receive(ServerPlayer player, CustomPacketPayload payload) {
        RECEIVERS.get(payload.type().id()).receive(PayloadTypeRegistry.serverboundPlay().transfer(payload), new Context(player.server, player));
    }

    public interface PlayPayloadHandler<T extends CustomPacketPayload> { void receive(T payload, Context context); }
    public record Context(MinecraftServer server, ServerPlayer player) {}
}
