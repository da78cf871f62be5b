// Stand-in for Fabric API's sound instance extension; the host has no sound files of its own.
package net.fabricmc.fabric.api.client.sound.v1;

import java.io.FileNotFoundException;
import java.util.concurrent.CompletableFuture;
import net.minecraft.client.sounds.*;
import net.minecraft.resources.Identifier;

public interface FabricSoundInstance {
    default CompletableFuture<AudioStream> getAudioStream(SoundBufferLibrary loader, Identifier id, boolean repeatInstantly) {
        return CompletableFuture.failedFuture(new FileNotFoundException(id.toString()));
    }
}
