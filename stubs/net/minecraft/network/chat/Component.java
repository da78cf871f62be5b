// Stand-in for Minecraft's text component; translations come from assets/*/lang/en_us.json.
package net.minecraft.network.chat;

import com.google.gson.*;
import java.nio.file.*;
import java.util.*;

public interface Component {
    Map<String, String> LANGUAGE = load();

    String getString();

    static Component literal(String text) { return () -> text; }
    static Component empty() { return literal(""); }
    static Component translatable(String key, Object... args) {
        return () -> String.format(LANGUAGE.getOrDefault(key, key), Arrays.stream(args)
                .map(arg -> arg instanceof Component component ? component.getString() : arg).toArray());
    }

    private static Map<String, String> load() {
        Map<String, String> language = new HashMap<>();
        try {
            for (var root : Collections.list(Component.class.getClassLoader().getResources("assets"))) {
                try (var folders = Files.list(Path.of(root.toURI()))) {
                    for (Path file : folders.map(folder -> folder.resolve("lang/en_us.json")).filter(Files::exists).toList())
                        JsonParser.parseString(Files.readString(file)).getAsJsonObject().entrySet()
                                .forEach(entry -> language.put(entry.getKey(), entry.getValue().getAsString()));
                }
            }
        } catch (Exception exception) {
            throw new IllegalStateException(exception);
        }
        return language;
    }
}
