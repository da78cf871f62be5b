// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event.lifecycle.v1;
import net.fabricmc.fabric.api.event.Event;
public interface ServerLifecycleEvents { Event<Lifecycle> SERVER_STARTED = new Event<>(Lifecycle.class), SERVER_STOPPING = new Event<>(Lifecycle.class), SERVER_STOPPED = new Event<>(Lifecycle.class);
    interface Lifecycle { void on(net.minecraft.server.MinecraftServer server); } }
