// Stand-in for Fabric API's client command registration.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.fabric.api.event.Event;

public interface ClientCommandRegistrationCallback {
    Event<ClientCommandRegistrationCallback> EVENT = new Event<>(listeners -> (dispatcher, registries) -> listeners.forEach(listener -> listener.register(dispatcher, registries)));

    void register(CommandDispatcher<FabricClientCommandSource> dispatcher, Object registryAccess);
}
