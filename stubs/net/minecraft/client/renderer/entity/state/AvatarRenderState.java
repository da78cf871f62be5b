// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.state;
import net.fabricmc.fabric.api.client.rendering.v1.RenderStateDataKey;
public class AvatarRenderState { java.util.Map<Object, Object> data = new java.util.HashMap<>(); public boolean isInvisible; public int outlineColor;
    public <T> T getData(RenderStateDataKey<T> key) { return (T) data.get(key); } public <T> void setData(RenderStateDataKey<T> key, T value) { data.put(key, value); } }
