// Stand-in for Minecraft's tag key; an item tag is read from data/<namespace>/tags/item/<path>.json.
package net.minecraft.tags;

import com.google.gson.JsonParser;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location) {
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) { return new TagKey<>(registry, location); }

    public Set<String> values() {
        String path = "data/" + location.namespace() + "/tags/" + registry.location().path() + "/" + location.path() + ".json";
        try (InputStream in = TagKey.class.getClassLoader().getResourceAsStream(path)) {
            Set<String> values = new HashSet<>();
            if (in != null) JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonArray("values").forEach(value -> values.add(Identifier.parse(value.getAsString()).toString()));
            return values;
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }
}
