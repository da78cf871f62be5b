// Stand-in for Minecraft's sound instance.
package net.minecraft.client.resources.sounds;

import net.fabricmc.fabric.api.client.sound.v1.FabricSoundInstance;
import net.minecraft.client.sounds.SoundManager;

public interface SoundInstance extends FabricSoundInstance {
    Sound resolve(SoundManager manager);

    enum Attenuation { NONE, LINEAR }
}
