package dev.melvemex.client;

public final class AudioLevels {

    /**
     * Master clamped to 0..1. Spatial outputs play left plus right in mono, so they are halved to
     * stay as loud as the stereo ones.
     */
    public static double gain(double master, boolean spatial) {
        double gain = Math.max(0, Math.min(1, master));
        return spatial ? gain / 2 : gain;
    }

    private AudioLevels() {}
}
