/*
 * Maps stream paths to one-shot openers: register stores an opener, and open removes it before
 * calling it, so each path yields one stream. The concurrent map lets register and open run on
 * different threads.
 */
package dev.melvemex.fabric.client;

import java.io.FileNotFoundException;
import java.util.Map;
import java.util.concurrent.*;
import java.util.function.Supplier;

import net.minecraft.client.sounds.AudioStream;
import net.minecraft.resources.Identifier;

/** Hands the sound engine the live stream registered for a sound's path, once. */
public final class StreamBridge {
    private static final Map<Identifier, Supplier<CompletableFuture<AudioStream>>> OPENERS = new ConcurrentHashMap<>();

    /**
     * A second register for the same path replaces the first opener.
     */
    public static void register(Identifier path, Supplier<CompletableFuture<AudioStream>> opener) { OPENERS.put(path, opener); }

    public static CompletableFuture<AudioStream> open(Identifier path) {
        Supplier<CompletableFuture<AudioStream>> opener = OPENERS.remove(path);
        // An unknown or already used path gives a failed future holding a FileNotFoundException
        // that names the path.
        return opener == null ? CompletableFuture.failedFuture(new FileNotFoundException(path.toString())) : opener.get();
    }

    private StreamBridge() {}
}
