// Stand-in for Minecraft's player render state, with Fabric API's attached data.
package net.minecraft.client.renderer.entity.state;

import java.util.*;
import net.fabricmc.fabric.api.client.rendering.v1.RenderStateDataKey;

public class AvatarRenderState {
    private final Map<RenderStateDataKey<?>, Object> data = new HashMap<>();
    public boolean isInvisible;
    public int outlineColor;

    @SuppressWarnings("unchecked")
    public <T> T getData(RenderStateDataKey<T> key) { return (T) data.get(key); }
    public <T> void setData(RenderStateDataKey<T> key, T value) { data.put(key, value); }
}
