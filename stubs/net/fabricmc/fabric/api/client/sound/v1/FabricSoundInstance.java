// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.sound.v1;
import java.util.concurrent.CompletableFuture;
import net.minecraft.client.sounds.*;
/**
 * Always fails here, while Fabric API's default loads the stream for id from the loader.
 */
public interface FabricSoundInstance { default CompletableFuture<AudioStream> getAudioStream(SoundBufferLibrary loader, net.minecraft.resources.Identifier id, boolean repeatInstantly) {
        return CompletableFuture.failedFuture(new java.io.FileNotFoundException(id.toString())); } }
