// Stand-in for Minecraft's saved-data writer.
package net.minecraft.world.level.storage;

import java.util.*;

public final class ValueOutput {
    public final Map<String, String> values = new HashMap<>();

    public void putString(String key, String value) { values.put(key, value); }
}
