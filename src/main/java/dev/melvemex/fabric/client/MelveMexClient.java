/*
 * Client entry point: configures the Rinku browser, creates the ClientRuntime, and wires Fabric
 * events to it. Network payloads are moved onto the client thread before reaching the runtime, and
 * connection, tick and shutdown events call its matching methods. It also registers the open key,
 * the diagnostics commands and the earbuds render layer.
 */
package dev.melvemex.fabric.client;

import com.mojang.blaze3d.platform.InputConstants;

import de.keksuccino.rinku.Rinku;

import dev.melvemex.fabric.PartyContent;
import dev.melvemex.fabric.PartyPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityRenderLayerRegistrationCallback;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;

public final class MelveMexClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Browser settings are set before the runtime, and with it the embedded browser, is
        // created.
        Rinku.getSettings().setDisableWebSecurity(false);
        Rinku.getSettings().setBrowserPreloadEnabled(false);
        ClientRuntime runtime = new ClientRuntime();
        BrowserDiagnostics.register(runtime);
        KeyMapping key = KeyMappingHelper.registerKeyMapping(new KeyMapping("key.melvemex.open_browser", InputConstants.Type.KEYBOARD,
                InputConstants.KEY_6, KeyMapping.Category.register(PartyContent.id("controls"))));
        runtime.openKey = key;
        // Payload handlers hand work to the client thread with execute, so runtime state is only
        // changed on that thread.
        ClientPlayNetworking.registerGlobalReceiver(PartyPayload.Update.TYPE, (payload, context) -> context.client().execute(() -> runtime.accept(payload.json())));
        ClientPlayNetworking.registerGlobalReceiver(PartyPayload.AudioOut.TYPE, (payload, context) -> context.client().execute(() -> runtime.receive(payload)));
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> runtime.joined());
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> runtime.disconnected());
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (key.consumeClick()) if (client.gui.screen() == null) runtime.open();
            runtime.tick();
        });
        ClientLifecycleEvents.CLIENT_STOPPING.register(client -> runtime.close());
        LivingEntityRenderLayerRegistrationCallback.EVENT.register((entityType, renderer, helper, context) -> {
            // Only avatar renderers, meaning players, get the earbuds layer.
            if (renderer instanceof AvatarRenderer<?> avatar) helper.register(new EarbudsLayer(avatar));
        });
    }
}
