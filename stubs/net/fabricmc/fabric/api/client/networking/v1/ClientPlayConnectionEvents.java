// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.networking.v1;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;
public interface ClientPlayConnectionEvents { Event<Join> JOIN = new Event<>(Join.class); Event<Disconnect> DISCONNECT = new Event<>(Disconnect.class);
    interface Join { void onPlayReady(Object handler, Object sender, Minecraft client); } interface Disconnect { void onPlayDisconnect(Object handler, Minecraft client); } }
