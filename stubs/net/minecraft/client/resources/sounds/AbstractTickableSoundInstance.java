// Stand-in for Minecraft's tickable sound.
package net.minecraft.client.resources.sounds;

import net.minecraft.client.sounds.SoundManager;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.*;

public abstract class AbstractTickableSoundInstance implements SoundInstance {
    protected final Identifier location;
    protected Sound sound;
    protected double x, y, z;
    protected float volume = 1;
    protected boolean relative;
    protected SoundInstance.Attenuation attenuation = SoundInstance.Attenuation.LINEAR;
    private boolean stopped;

    protected AbstractTickableSoundInstance(SoundEvent event, SoundSource source) { location = event.location(); }
    @Override public Sound resolve(SoundManager manager) { return sound = new Sound(location, false, 16); }
    public abstract void tick();
    public boolean isStopped() { return stopped; }
    protected final void stop() { stopped = true; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public boolean isRelative() { return relative; }
    public SoundInstance.Attenuation getAttenuation() { return attenuation; }
    public Sound getSound() { return sound; }
}
