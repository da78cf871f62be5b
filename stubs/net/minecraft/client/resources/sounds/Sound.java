// Stand-in for Minecraft's resolved sound.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.Identifier;

public record Sound(Identifier getLocation, boolean shouldStream, int getAttenuationDistance) {}
