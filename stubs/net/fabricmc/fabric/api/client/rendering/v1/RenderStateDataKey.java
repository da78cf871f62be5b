// Stand-in for Fabric API's render state data key.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.function.Supplier;

public final class RenderStateDataKey<T> {
    public static <T> RenderStateDataKey<T> create(Supplier<String> name) { return new RenderStateDataKey<>(); }
}
