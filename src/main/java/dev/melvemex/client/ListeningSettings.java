/*
 * Holds the client's master volume, which starts at 1, and reads and writes it as JSON through
 * JsonStore.
 */
package dev.melvemex.client;

import dev.melvemex.core.JsonStore;

import java.io.IOException;
import java.nio.file.Path;

public final class ListeningSettings {
    private double master = 1;

    public double master() { return master; }

    /** A missing file gives the defaults; an unreadable one throws. */
    public static ListeningSettings load(Path file) throws IOException {
        ListeningSettings settings = JsonStore.read(file, ListeningSettings.class);
        // JsonStore.read gives null for a missing file, so a fresh default object stands in for
        // it.
        return settings == null ? new ListeningSettings() : settings;
    }

    public void save(Path file) throws IOException { JsonStore.write(file, this); }
}
