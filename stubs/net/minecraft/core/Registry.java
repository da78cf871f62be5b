// Stand-in for Minecraft.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public class Registry<T> {
    Map<Identifier, T> entries = new LinkedHashMap<>(); public T getValue(Identifier id) { return entries.get(id); }
    /**
     * A used id is overwritten here, where Minecraft's registries reject duplicates.
     */
    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) { registry.entries.put(id, value); return value; }
    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) { return register(registry, key.location(), value); }
}
