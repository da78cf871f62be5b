// Stand-in for Fabric API's render layer registration.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.renderer.entity.layers.RenderLayer;

public interface LivingEntityRenderLayerRegistrationCallback {
    Event<LivingEntityRenderLayerRegistrationCallback> EVENT = new Event<>(listeners -> (type, renderer, helper, context) -> listeners.forEach(listener -> listener.registerRenderers(type, renderer, helper, context)));

    void registerRenderers(Object entityType, Object entityRenderer, RegistrationHelper helper, Object context);

    interface RegistrationHelper { void register(RenderLayer<?, ?> layer); }
}
