// Stand-in for Minecraft's registry: keeps what it is given, in order.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public final class Registry<T> {
    private final Map<Identifier, T> entries = new LinkedHashMap<>();
    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        if (registry.entries.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate id " + id);
        return value;
    }
    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) { return register(registry, key.location(), value); }
    public T getValue(Identifier id) { return entries.get(id); }
    public Set<Identifier> keySet() { return entries.keySet(); }
}
