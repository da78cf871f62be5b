// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;
import net.fabricmc.fabric.api.event.Event;
public interface ServerPlayConnectionEvents { Event<Disconnect> DISCONNECT = new Event<>(Disconnect.class);
    interface Disconnect { void onPlayDisconnect(net.minecraft.server.network.ServerGamePacketListenerImpl handler, net.minecraft.server.MinecraftServer server); } }
