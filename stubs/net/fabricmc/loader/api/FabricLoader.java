// Stand-in for Fabric Loader.
package net.fabricmc.loader.api;
import com.google.gson.*;
import java.nio.file.Path;
import java.util.*;
public class FabricLoader { static FabricLoader INSTANCE = new FabricLoader(); public static FabricLoader getInstance() { return INSTANCE; }
    JsonObject mod = JsonParser.parseReader(new java.io.InputStreamReader(FabricLoader.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
    public Path getConfigDir() { return Path.of(System.getProperty("melvemex.run", "run"), "config"); }
    public Optional<ModContainer> getModContainer(String id) { return Optional.of(new ModContainer(mod.get("version").getAsString())).filter(ignored -> mod.get("id").getAsString().equals(id)); }
    /**
     * A key absent from entrypoints gives a NullPointerException here, where Fabric Loader returns
     * an empty list; each call here also builds new instances.
     */
    public <T> List<T> getEntrypoints(String key, Class<T> type) { List<T> entrypoints = new ArrayList<>(); for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key))
            try { entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance())); } catch (ReflectiveOperationException exception) { throw new IllegalStateException(exception); }
        return entrypoints; }
    public record ModContainer(String getFriendlyString) { public ModContainer getMetadata() { return this; } public ModContainer getVersion() { return this; } } }
