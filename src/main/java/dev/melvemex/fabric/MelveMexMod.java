/*
 * Mod entry point: it registers the content and four payload types, and wires server events to the
 * per-server `ServerRuntime`. Party requests and audio from players reach that runtime on the
 * server thread. The runtime is started when the server starts, saved while stopping, stopped
 * afterwards, ticked at the end of every tick and told of each disconnect. Commands go to
 * `PartyCommands`.
 */
package dev.melvemex.fabric;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MelveMexMod implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("melvemex");

    @Override
    public void onInitialize() {
        // Loads `PartyContent`, whose static fields register blocks, items and components, and
        // which then registers the variant items and the creative tab.
        PartyContent.init();
        // Requests and audio go from client to server, and updates and audio output go back. The
        // receivers below need their types registered here first.
        PayloadTypeRegistry.serverboundPlay().register(PartyPayload.Request.TYPE, PartyPayload.Request.CODEC);
        PayloadTypeRegistry.clientboundPlay().register(PartyPayload.Update.TYPE, PartyPayload.Update.CODEC);
        PayloadTypeRegistry.serverboundPlay().register(PartyPayload.AudioIn.TYPE, PartyPayload.AudioIn.CODEC);
        PayloadTypeRegistry.clientboundPlay().register(PartyPayload.AudioOut.TYPE, PartyPayload.AudioOut.CODEC);
        // Incoming packets arrive on the netty thread; bounce onto the server thread.
        ServerPlayNetworking.registerGlobalReceiver(PartyPayload.Request.TYPE,
                (payload, context) -> context.server().execute(
                        () -> ServerRuntime.get(context.server()).request(context.player(), payload.json())));
        ServerPlayNetworking.registerGlobalReceiver(PartyPayload.AudioIn.TYPE,
                (payload, context) -> context.server().execute(
                        () -> ServerRuntime.get(context.server()).audio(context.player(), payload)));
        ServerLifecycleEvents.SERVER_STARTED.register(ServerRuntime::start);
        // The stopping hook runs before the stopped hook, so state is saved while the runtime
        // still exists.
        ServerLifecycleEvents.SERVER_STOPPING.register(server -> ServerRuntime.get(server).save());
        ServerLifecycleEvents.SERVER_STOPPED.register(ServerRuntime::stop);
        ServerTickEvents.END_SERVER_TICK.register(server -> ServerRuntime.get(server).tick());
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) ->
                ServerRuntime.get(server).disconnect(handler.player));
        // Runs whenever a command dispatcher is built, so the commands are added to each new
        // dispatcher.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                PartyCommands.register(dispatcher));
    }
}
