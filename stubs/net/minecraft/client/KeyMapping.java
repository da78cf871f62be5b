// Stand-in for Minecraft's key mapping; the host presses keys by code.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.*;
import net.minecraft.resources.Identifier;

public class KeyMapping {
    public static final List<KeyMapping> ALL = new ArrayList<>();
    private final int key;
    private int clicks;

    public KeyMapping(String name, InputConstants.Type type, int key, Category category) { this.key = key; }
    public static void click(int key) { ALL.stream().filter(mapping -> mapping.key == key).forEach(mapping -> mapping.clicks++); }
    public boolean consumeClick() { return clicks > 0 && clicks-- > 0; }

    public record Category(Identifier id) {
        public static Category register(Identifier id) { return new Category(id); }
    }
}
