// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1;
import net.fabricmc.fabric.api.event.Event;
public interface LivingEntityRenderLayerRegistrationCallback { Event<LivingEntityRenderLayerRegistrationCallback> EVENT = new Event<>(LivingEntityRenderLayerRegistrationCallback.class);
    void registerRenderers(Object entityType, Object entityRenderer, RegistrationHelper helper, Object context); interface RegistrationHelper { void register(net.minecraft.client.renderer.entity.layers.RenderLayer<?, ?> layer); } }
