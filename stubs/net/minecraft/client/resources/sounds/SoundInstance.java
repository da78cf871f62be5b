// Stand-in for Minecraft.
package net.minecraft.client.resources.sounds;
public interface SoundInstance extends net.fabricmc.fabric.api.client.sound.v1.FabricSoundInstance { Sound resolve(net.minecraft.client.sounds.SoundManager manager); }
