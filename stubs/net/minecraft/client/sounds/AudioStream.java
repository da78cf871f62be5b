// Stand-in for Minecraft's streamed audio.
package net.minecraft.client.sounds;

import java.io.*;
import java.nio.ByteBuffer;
import javax.sound.sampled.AudioFormat;

public interface AudioStream extends Closeable {
    AudioFormat getFormat();
    ByteBuffer read(int size) throws IOException;
}
