// Stand-in for Fabric API's server lifecycle events.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;

public final class ServerLifecycleEvents {
    public static final Event<Lifecycle> SERVER_STARTED = event(), SERVER_STOPPING = event(), SERVER_STOPPED = event();

    private static Event<Lifecycle> event() { return new Event<>(listeners -> server -> listeners.forEach(listener -> listener.on(server))); }

    public interface Lifecycle { void on(MinecraftServer server); }
}
