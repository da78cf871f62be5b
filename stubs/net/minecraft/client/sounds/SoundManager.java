// Stand-in for Minecraft's sound engine: each tick it keeps 50 ms read from every stream.
package net.minecraft.client.sounds;
import java.io.*;
import java.util.*;
import net.minecraft.client.resources.sounds.*;
public class SoundManager { Map<SoundInstance, AudioStream> playing = new LinkedHashMap<>(); public Map<SoundInstance, ByteArrayOutputStream> heard = new HashMap<>();
    /**
     * Waits for the stream on the calling thread here, where Minecraft's sound engine loads it
     * asynchronously.
     */
    public void play(SoundInstance sound) { playing.put(sound, sound.getAudioStream(null, sound.resolve(this).getLocation(), false).join()); heard.put(sound, new ByteArrayOutputStream()); }
    public void stop(SoundInstance sound) { try (AudioStream stream = playing.remove(sound)) {} catch (IOException exception) { throw new UncheckedIOException(exception); } }
    public void tick() { for (SoundInstance sound : List.copyOf(playing.keySet())) try {
            if (sound instanceof TickableSoundInstance tickable) { tickable.tick(); if (tickable.isStopped()) { stop(sound); continue; } }
            var buffer = playing.get(sound).read(playing.get(sound).getFormat().getFrameSize() * 2400); heard.get(sound).write(buffer.array(), buffer.position(), buffer.remaining());
        } catch (IOException exception) { stop(sound); } } }
