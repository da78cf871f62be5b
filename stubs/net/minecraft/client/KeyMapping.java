// Stand-in for Minecraft.
package net.minecraft.client;
import net.minecraft.resources.Identifier;
public class KeyMapping { public static java.util.List<KeyMapping> ALL = new java.util.ArrayList<>(); int key, clicks;
    /**
     * Keeps only the key and drops the name and category that Minecraft stores.
     */
    public KeyMapping(String name, com.mojang.blaze3d.platform.InputConstants.Type type, int key, Category category) { this.key = key; }
    public static void click(int key) { ALL.stream().filter(mapping -> mapping.key == key).forEach(mapping -> mapping.clicks++); } public boolean consumeClick() { return clicks > 0 && clicks-- > 0; }
    public record Category(Identifier id) { public static Category register(Identifier id) { return new Category(id); } } }
