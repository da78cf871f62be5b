// Stand-in for Minecraft's sound engine: each tick it reads 50 ms from every playing stream and keeps the bytes.
package net.minecraft.client.sounds;

import java.io.*;
import java.nio.ByteBuffer;
import java.util.*;
import net.minecraft.client.resources.sounds.*;

public class SoundManager {
    private final Map<SoundInstance, AudioStream> playing = new LinkedHashMap<>();
    public final Map<SoundInstance, ByteArrayOutputStream> heard = new HashMap<>();

    public void play(SoundInstance sound) {
        playing.put(sound, sound.getAudioStream(null, sound.resolve(this).getLocation(), false).join());
        heard.put(sound, new ByteArrayOutputStream());
    }

    public boolean isActive(SoundInstance sound) { return playing.containsKey(sound); }

    public void stop(SoundInstance sound) {
        AudioStream stream = playing.remove(sound);
        try {
            if (stream != null) stream.close();
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }

    public void tick() {
        for (SoundInstance sound : new ArrayList<>(playing.keySet())) {
            if (sound instanceof AbstractTickableSoundInstance tickable) {
                tickable.tick();
                if (tickable.isStopped()) { stop(sound); continue; }
            }
            try {
                AudioStream stream = playing.get(sound);
                ByteBuffer buffer = stream.read(stream.getFormat().getFrameSize() * 2400);
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                heard.get(sound).write(bytes);
            } catch (IOException exception) {
                stop(sound);
            }
        }
    }
}
