// Stand-in for Minecraft, with Fabric API's attached data.
package net.minecraft.client.renderer.entity.state;
public class AvatarRenderState {
    public boolean isInvisible; public int outlineColor;
    /**
     * Always null here, where Fabric API returns the value stored for the key.
     */
    public <T> T getData(net.fabricmc.fabric.api.client.rendering.v1.RenderStateDataKey<T> key) { return null; }
}
