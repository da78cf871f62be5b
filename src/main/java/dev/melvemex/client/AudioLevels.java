/*
 * Clamps a master volume into 0..1 and halves it for spatial outputs, so 1.4 with spatial set
 * gives 0.5.
 */
package dev.melvemex.client;

public final class AudioLevels {

    /** Spatial outputs play left plus right in mono, so they are halved. */
    public static double gain(double master, boolean spatial) {
        return Math.max(0, Math.min(1, master)) / (spatial ? 2 : 1);
    }

    private AudioLevels() {}
}
