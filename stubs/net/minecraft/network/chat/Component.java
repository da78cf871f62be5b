// Stand-in for Minecraft: translations come from the mod's lang file.
package net.minecraft.network.chat;
import java.util.*;
public interface Component {
    Map<String, String> LANGUAGE = new com.google.gson.Gson().fromJson(new java.io.InputStreamReader(Component.class.getResourceAsStream("/assets/melvemex/lang/en_us.json")), Map.class);
    String getString();
    static Component literal(String text) { return () -> text; } static Component empty() { return literal(""); }
    static Component translatable(String key, Object... args) {
        // Formatting here uses String.format, not Minecraft's own %s parser.
        return () -> String.format(LANGUAGE.getOrDefault(key, key), Arrays.stream(args).map(arg -> arg instanceof Component text ? text.getString() : arg).toArray());
    }
}
