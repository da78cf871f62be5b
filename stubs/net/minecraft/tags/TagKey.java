// Stand-in for Minecraft.
package net.minecraft.tags;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location) {
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) { return new TagKey<>(registry, location); }
    /**
     * Reads a single classpath tag file; nested tag references are not resolved, unlike Minecraft.
     */
    public List<String> values() {
        var in = TagKey.class.getResourceAsStream("/data/" + location.namespace() + "/tags/" + registry.location().path() + "/" + location.path() + ".json");
        List<String> values = new ArrayList<>();
        if (in != null) com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values")
                .forEach(value -> values.add(Identifier.parse(value.getAsString()).toString()));
        return values;
    }
}
