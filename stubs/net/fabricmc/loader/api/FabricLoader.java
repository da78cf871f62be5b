// Stand-in for Fabric Loader: the one mod's fabric.mod.json, its entrypoints, and the run folder's config.
package net.fabricmc.loader.api;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.*;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final JsonObject mod;

    private FabricLoader() {
        try (Reader reader = new InputStreamReader(FabricLoader.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }

    public static FabricLoader getInstance() { return INSTANCE; }
    public Path getConfigDir() { return Path.of(System.getProperty("melvemex.run", "run"), "config"); }

    public Optional<ModContainer> getModContainer(String id) {
        return Optional.of(new ModContainer(mod.get("version").getAsString())).filter(ignored -> mod.get("id").getAsString().equals(id));
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            try {
                entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
            } catch (ReflectiveOperationException exception) {
                throw new IllegalStateException(exception);
            }
        }
        return entrypoints;
    }

    /** The container, its metadata and its version in one. */
    public record ModContainer(String getFriendlyString) {
        public ModContainer getMetadata() { return this; }
        public ModContainer getVersion() { return this; }
    }
}
