// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;
import net.fabricmc.fabric.api.event.Event;
public interface ClientLifecycleEvents { Event<ClientStopping> CLIENT_STOPPING = new Event<>(ClientStopping.class);
    interface ClientStopping { void onClientStopping(net.minecraft.client.Minecraft client); } }
