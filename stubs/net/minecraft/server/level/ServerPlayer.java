// Stand-in for Minecraft.
package net.minecraft.server.level;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
public class ServerPlayer extends net.minecraft.world.entity.player.Player { public net.minecraft.server.MinecraftServer server;
    public ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this); public java.util.List<CustomPacketPayload> received = new java.util.ArrayList<>();
    /**
     * Anything passed to client lands in received; no network is involved.
     */
    public java.util.function.Consumer<CustomPacketPayload> client = received::add; public ServerLevel level() { return (ServerLevel) level; }
    public ServerPlayer(net.minecraft.server.MinecraftServer server, ServerLevel level, String name) { super(level, name); this.server = server; } }
