// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.keymapping.v1;
import net.minecraft.client.KeyMapping;
/**
 * Nothing checks for a duplicate name here, while Fabric API refuses a second mapping with the
 * same name.
 */
public interface KeyMappingHelper { static KeyMapping registerKeyMapping(KeyMapping key) { KeyMapping.ALL.add(key); return key; } }
