/*
 * Describes one streamed sound for a live source. Each instance has its own stream path, under
 * which StreamBridge looks up its stream. The sound keeps playing until finish sets stopped. Its
 * position changes only through position, because tick does nothing.
 */
package dev.melvemex.fabric.client;

import dev.melvemex.fabric.PartyContent;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.client.resources.sounds.*;
import net.minecraft.client.sounds.*;
import net.minecraft.resources.Identifier;

/** One output of a live source; a spatial one fades out over its radius. */
public final class PartySound implements TickableSoundInstance {
    private static final AtomicInteger NEXT = new AtomicInteger();
    /**
     * The shared counter makes every path distinct, such as live/1 and then live/2.
     */
    public final Identifier streamPath = PartyContent.id("live/" + NEXT.incrementAndGet());
    public final boolean spatial;
    public final int radius;
    private double x, y, z;
    private boolean stopped;

    public PartySound(boolean spatial, double x, double y, double z, int radius, float volume) {
        this.spatial = spatial;
        this.radius = radius;
        if (spatial) position(x, y, z);
    }

    @Override
    public Sound resolve(SoundManager manager) {
        // A non-spatial sound passes 0 in place of its radius.
        return new Sound(streamPath, true, spatial ? radius : 0);
    }

    public void position(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void finish() { stopped = true; }

    @Override
    public boolean isStopped() { return stopped; }

    @Override
    public void tick() {}

    @Override
    public CompletableFuture<AudioStream> getAudioStream(SoundBufferLibrary loader, Identifier id, boolean repeatInstantly) {
        // The engine's id goes to StreamBridge, so an opener must be registered under it before
        // the sound plays; the opener is removed when used.
        return StreamBridge.open(id);
    }
}
