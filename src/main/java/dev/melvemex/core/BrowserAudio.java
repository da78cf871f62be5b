/*
 * Converts 20 ms PCM frames between bytes and interleaved 16-bit samples; valid should gate
 * decode, which expects exactly FRAME_BYTES.
 */
package dev.melvemex.core;

import java.nio.*;

/** A frame is 20 ms of 48 kHz 16-bit signed little-endian stereo PCM: 1,920 samples. */
public final class BrowserAudio {
    /**
     * 48,000 Hz times 0.02 s gives 960 sample frames, and two channels make 1,920 samples, so
     * FRAME_BYTES is 3,840.
     */
    public static final int SAMPLES = 1920;
    public static final int FRAME_BYTES = SAMPLES * 2;

    public static boolean valid(byte[] frame) { return frame != null && frame.length == FRAME_BYTES; }

    public static short[] decode(byte[] frame) {
        short[] samples = new short[SAMPLES];
        ByteBuffer.wrap(frame).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples);
        return samples;
    }

    public static byte[] encode(short[] samples) {
        ByteBuffer frame = ByteBuffer.allocate(FRAME_BYTES).order(ByteOrder.LITTLE_ENDIAN);
        // Only the first SAMPLES entries are written, and a shorter array makes put throw.
        frame.asShortBuffer().put(samples, 0, SAMPLES);
        return frame.array();
    }

    private BrowserAudio() {}
}
