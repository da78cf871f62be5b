package dev.melvemex.client;

import dev.melvemex.core.JsonStore;

import java.io.IOException;
import java.nio.file.Path;

/** The listener's own settings, kept in the config folder. */
public final class ListeningSettings {
    private double master = 1;

    /** Master volume, 0 to 1. */
    public double master() { return master; }

    public void setMaster(double master) { this.master = Math.max(0, Math.min(1, master)); }

    /** A missing file gives the defaults; one that can't be read or parsed throws. */
    public static ListeningSettings load(Path file) throws IOException {
        ListeningSettings settings = JsonStore.read(file, ListeningSettings.class);
        return settings == null ? new ListeningSettings() : settings;
    }

    public void save(Path file) throws IOException {
        JsonStore.write(file, this);
    }
}
