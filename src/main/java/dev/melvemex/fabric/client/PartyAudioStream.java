/*
 * Adapts one PcmBroadcast reader to the sound engine's AudioStream. read pulls interleaved stereo
 * chunks, applies the current gain, and writes either stereo or a mono sum. Spatial sounds get a
 * 16-bit little-endian mono format because the reported format must match what read writes, while
 * other sounds keep the given format. Closing the stream closes the reader, which detaches it from
 * the broadcast.
 */
package dev.melvemex.fabric.client;

import dev.melvemex.client.PcmBroadcast;

import java.nio.*;
import java.util.function.DoubleSupplier;

import javax.sound.sampled.AudioFormat;

import net.minecraft.client.sounds.AudioStream;

/** One reader of a source's PCM, mixed down to mono for a positioned sound. */
public final class PartyAudioStream implements AudioStream {
    private final PcmBroadcast.Reader reader;
    private final AudioFormat format;
    private final boolean spatial;
    private final DoubleSupplier gain;
    private short[] chunk = {};
    private int index;

    public PartyAudioStream(PcmBroadcast.Reader reader, AudioFormat format, boolean spatial, DoubleSupplier gain) {
        this.reader = reader;
        this.format = spatial ? new AudioFormat(format.getSampleRate(), 16, 1, true, false) : format;
        this.spatial = spatial;
        this.gain = gain;
    }

    @Override
    public AudioFormat getFormat() { return format; }

    /** Silence until the reader has a chunk; empty once it is closed. */
    @Override
    public ByteBuffer read(int size) {
        // The size is rounded down to whole frames, so 4097 bytes of mono become 4096.
        ByteBuffer buffer = ByteBuffer.allocate(size - size % format.getFrameSize()).order(ByteOrder.LITTLE_ENDIAN);
        // Gain is sampled once per read, so volume changes apply from the next buffer.
        double level = gain.getAsDouble();
        while (buffer.hasRemaining()) {
            if (index == chunk.length) {
                short[] next = reader.next();
                if (next == null) {
                    // An empty buffer marks the end only when the reader is closed and nothing was
                    // written. Otherwise the unwritten rest stays zero, which plays as silence.
                    if (reader.closed() && buffer.position() == 0) return buffer.limit(0);
                    break;
                }
                chunk = next;
                index = 0;
            }
            int left = chunk[index++], right = chunk[index++];
            // Left and right are summed without halving, so any lowering for spatial sound has to
            // come from the gain.
            if (spatial) buffer.putShort(clamp((left + right) * level));
            else buffer.putShort(clamp(left * level)).putShort(clamp(right * level));
        }
        return buffer.position(0);
    }

    private static short clamp(double sample) {
        // Rounding then saturating keeps overdriven sums in range, so 60000 becomes 32767.
        return (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, Math.round(sample)));
    }

    @Override
    public void close() { reader.close(); }
}
