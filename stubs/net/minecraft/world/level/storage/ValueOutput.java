// Stand-in for Minecraft.
package net.minecraft.world.level.storage;
public class ValueOutput {
    public final java.util.Map<String, String> values = new java.util.HashMap<>(); public void putString(String key, String value) { values.put(key, value); }
}
