// Stand-in for Minecraft's server player; a player with no client keeps what the server sends it.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final MinecraftServer server;
    public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
    public final List<CustomPacketPayload> received = new ArrayList<>();
    public Consumer<CustomPacketPayload> client;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) { super(level, name); this.server = server; }
    @Override public ServerLevel level() { return (ServerLevel) level; }
}
