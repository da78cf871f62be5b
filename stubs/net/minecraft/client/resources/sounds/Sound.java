// Stand-in for Minecraft.
package net.minecraft.client.resources.sounds;
public record Sound(net.minecraft.resources.Identifier getLocation, boolean shouldStream, int getAttenuationDistance) {}
