/*
 * Reads and writes single objects as JSON files with one shared Gson instance; callers treat a
 * null read as a missing file.
 */
package dev.melvemex.core;

import com.google.gson.*;

import java.io.IOException;
import java.nio.file.*;

public final class JsonStore {
    public static final Gson GSON = new Gson();

    /** Null for a missing file; one that can't be read or parsed throws IOException. */
    public static <T> T read(Path file, Class<T> type) throws IOException {
        if (!Files.exists(file)) return null;
        try {
            return GSON.fromJson(Files.readString(file), type);
        } catch (JsonParseException exception) {
            // Wrapping parse errors lets callers handle bad content and I/O failures in one catch,
            // as ServerRuntime.start does.
            throw new IOException(exception);
        }
    }

    public static void write(Path file, Object value) throws IOException {
        // Parent directories are created first so the first save under a new world path succeeds;
        // an existing file is overwritten.
        Files.createDirectories(file.getParent());
        Files.writeString(file, GSON.toJson(value));
    }

    private JsonStore() {}
}
