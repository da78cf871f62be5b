package dev.melvemex.fabric.client;

import dev.melvemex.fabric.PartyContent;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.Sound;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.AudioStream;
import net.minecraft.client.sounds.SoundBufferLibrary;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

/**
 * One output of a live source. Spatial sounds fade out over the output's radius; the others play
 * in the listener's ears.
 */
public final class PartySound extends AbstractTickableSoundInstance {
    private static final AtomicInteger NEXT = new AtomicInteger();
    /** Unique per sound, so StreamBridge hands each sound its own stream. */
    public final Identifier streamPath;
    private final int radius;

    public PartySound(boolean spatial, double x, double y, double z, int radius, float volume) {
        this(PartyContent.id("live/" + NEXT.incrementAndGet()), spatial, radius, volume);
        if (spatial) position(x, y, z);
    }

    private PartySound(Identifier streamPath, boolean spatial, int radius, float volume) {
        super(SoundEvent.createVariableRangeEvent(streamPath), SoundSource.RECORDS);
        this.streamPath = streamPath;
        this.radius = radius;
        this.volume = volume;
        this.relative = !spatial;
        this.attenuation = spatial ? SoundInstance.Attenuation.LINEAR : SoundInstance.Attenuation.NONE;
    }

    @Override
    public Sound resolve(SoundManager manager) {
        return sound = new Sound(streamPath, true, radius);
    }

    public void position(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void finish() {
        stop();
    }

    @Override
    public void tick() {}

    @Override
    public CompletableFuture<AudioStream> getAudioStream(SoundBufferLibrary loader, Identifier id, boolean repeatInstantly) {
        return StreamBridge.open(id);
    }
}
