// Stand-in for Minecraft's sound file loader.
package net.minecraft.client.sounds;

public final class SoundBufferLibrary {}
