/*
 * Holds the client state of the party music feature: server connection, chosen radio station,
 * on-screen notice and the embedded browser. Outgoing requests are JSON messages sent as Request
 * payloads, and incoming Update JSON goes through accept, which switches between browser mode
 * (station null, browser resumed) and radio mode (browser paused). Each tick forwards up to three
 * captured browser audio frames while in browser mode and closes streams that have gone silent.
 * Incoming AudioOut packets are grouped by source into LiveStream objects, each feeding decoded
 * PCM to one sound per listed output; ticks re-check those outputs against player distance or
 * equipment. Volume settings load at construction and save on close.
 */
package dev.melvemex.fabric.client;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.melvemex.client.AudioLevels;
import dev.melvemex.client.ListeningSettings;
import dev.melvemex.client.PcmBroadcast;
import dev.melvemex.core.BrowserAudio;
import dev.melvemex.core.JsonStore;
import dev.melvemex.fabric.PartyContent;
import dev.melvemex.fabric.PartyPayload;
import dev.melvemex.fabric.ServerRuntime;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import javax.sound.sampled.AudioFormat;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public final class ClientRuntime implements AutoCloseable {

    /**
     * Assigned by the constructor, so it refers to the most recently constructed runtime.
     */
    public static ClientRuntime INSTANCE;
    public KeyMapping openKey;
    public final Minecraft minecraft = Minecraft.getInstance();
    private final Path volumeFile = FabricLoader.getInstance().getConfigDir().resolve("melvemex/volume.json");
    /**
     * Loaded from volumeFile; when reading fails, defaults are used and a notice is set.
     */
    public final ListeningSettings listening;
    public record Radio(UUID id, UUID owner, String name, boolean live) {}
    public List<Radio> radios = List.of();
    /**
     * Null means browser mode, where this client's own browser audio is sent; a value means
     * listening to that radio id.
     */
    public UUID station;
    public boolean connected;
    public boolean busy;
    public Component notice = Component.empty();

    /**
     * Prefixes the key, so text("radio_lost") resolves the translation key "melvemex.radio_lost";
     * args fill that translation's placeholders.
     */
    public static Component text(String key, Object... args) {
        return Component.translatable("melvemex." + key, args);
    }

    public final EmbeddedMusicBrowser embedded = new EmbeddedMusicBrowser(this);
    private final Map<UUID, LiveStream> streams = new HashMap<>();
    /**
     * Incremented once per AudioIn frame sent; as an int it wraps past Integer.MAX_VALUE to
     * Integer.MIN_VALUE.
     */
    private int sequence;

    public ClientRuntime() {
        ListeningSettings value;
        try {
            value = ListeningSettings.load(volumeFile);
        } catch (IOException exception) {
            value = new ListeningSettings();
            notice = text("volume_read_failed");
        }
        listening = value;
        INSTANCE = this;
    }

    public void saveVolume() {
        try {
            listening.save(volumeFile);
        } catch (IOException exception) {
            notice = text("volume_save_failed");
        }
    }

    public void request(String type) {
        request(ServerRuntime.message(type));
    }

    /**
     * When the server has no receiver for the Request channel nothing is sent, and the notice asks
     * for a server instead.
     */
    private void request(JsonObject message) {
        if (ClientPlayNetworking.canSend(PartyPayload.Request.TYPE))
            ClientPlayNetworking.send(new PartyPayload.Request(JsonStore.GSON.toJson(message)));
        else notice = text("server_required");
    }

    public void joined() {
        request("hello");
    }

    public void open() {
        minecraft.gui.setScreen(new MusicHomeScreen(this));
    }

    /**
     * The server is told about browser mode and radio audio is stopped before the browser opens;
     * if open throws, the request has already gone out and only the notice reports the error.
     */
    public void browser() {
        if (!connected) {
            notice = text("waiting_server");
            return;
        }
        if (busy) return;
        station = null;
        request("browser");
        stopAudio();
        try {
            embedded.open();
        } catch (RuntimeException exception) {
            notice = text("browser_failed", exception.getMessage());
        }
    }

    public void tune(UUID id) {
        JsonObject message = ServerRuntime.message("radio");
        message.addProperty("station", id.toString());
        request(message);
    }

    /**
     * Any RuntimeException from malformed JSON, a missing "type" or station, or a bad UUID becomes
     * the invalid_response notice; unknown types fall through the switch and change nothing.
     */
    public void accept(String json) {
        try {
            JsonObject message = JsonParser.parseString(json).getAsJsonObject();
            switch (message.get("type").getAsString()) {
                case "hello" -> connected = true;
                case "open" -> open();
                case "browser" -> {
                    station = null;
                    stopAudio();
                    embedded.resume();
                    notice = text(message.has("own_radio") ? "own_radio_source" : "browser_source");
                }
                case "radio" -> {
                    station = UUID.fromString(message.get("station").getAsString());
                    embedded.pause();
                    stopAudio();
                    notice = text("radio_source");
                }
                case "directory" -> {
                    // Arrays.asList wraps the parsed array in a fixed-size list.
                    radios = Arrays.asList(JsonStore.GSON.fromJson(message.get("radios"), Radio[].class));
                    // When the tuned station no longer appears in the directory, its audio is
                    // stopped and a notice shown.
                    if (station != null && radios.stream().noneMatch(radio -> radio.id().equals(station))) {
                        stopAudio();
                        notice = text("radio_lost");
                    }
                }
                // Server keys are used as given, without the "melvemex." prefix; otherwise the
                // literal text is shown.
                case "notice" -> notice = message.has("key")
                        ? Component.translatable(message.get("key").getAsString()) : Component.literal(message.get("text").getAsString());
            }
        } catch (RuntimeException exception) {
            notice = text("invalid_response");
        }
    }

    public void tick() {
        if (minecraft.player == null) return;
        byte[] frame;
        int count = 0;
        // At most three frames are polled per tick; a frame polled while in radio mode,
        // disconnected, or without the AudioIn channel is discarded here rather than sent.
        while (count++ < 3 && (frame = embedded.poll()) != null) if (connected && station == null && ClientPlayNetworking.canSend(PartyPayload.AudioIn.TYPE))
            ClientPlayNetworking.send(new PartyPayload.AudioIn(sequence++, frame));
        long now = System.nanoTime();
        // Streams with no packet for over 600 ms (600,000,000 ns) are closed and removed;
        // iterating over a copy of the keys allows removal during the loop.
        for (UUID id : new ArrayList<>(streams.keySet())) if (now - streams.get(id).last > 600_000_000L) streams.remove(id).close();
        streams.values().forEach(LiveStream::validateOutputs);
    }

    public boolean active() { return !streams.isEmpty(); }

    /**
     * Drops invalid frames, packets listing more than 8 outputs, and packets from a new source
     * once 8 streams exist.
     */
    public void receive(PartyPayload.AudioOut packet) {
        if (!BrowserAudio.valid(packet.frame()) || minecraft.player == null || packet.outputs().size() > 8) return;
        if (!streams.containsKey(packet.source()) && streams.size() >= 8) return;
        LiveStream stream = streams.computeIfAbsent(packet.source(), ignored -> new LiveStream());
        // Sequence differences use int wraparound; an unsigned result of at least 0x80000000 means
        // the packet is behind. Example: last 10, packet 9 gives -1 (0xFFFFFFFF), dropped; last
        // Integer.MAX_VALUE, packet Integer.MIN_VALUE gives 1, accepted across the wrap.
        if (stream.hasSequence && Integer.compareUnsigned(packet.sequence() - stream.sequence, Integer.MIN_VALUE) >= 0) return;
        if (stream.hasSequence && packet.sequence() == stream.sequence) return;
        stream.sequence = packet.sequence();
        stream.hasSequence = true;
        stream.last = System.nanoTime();
        // Outputs are updated before the frame is offered, so readers for newly added outputs are
        // subscribed before this frame goes into the broadcast.
        stream.update(packet.outputs());
        stream.pcm.offer(BrowserAudio.decode(packet.frame()));
    }

    /**
     * One remote audio source; sounds, readers and positions are keyed by output id and kept in
     * step by update and remove.
     */
    private final class LiveStream implements AutoCloseable {
        final PcmBroadcast pcm = new PcmBroadcast(6);
        final Map<String, PartySound> sounds = new HashMap<>();
        final Map<String, PcmBroadcast.Reader> readers = new HashMap<>();
        final Map<String, PartyPayload.Output> positions = new HashMap<>();
        long last;
        int sequence;
        boolean hasSequence;

        void update(List<PartyPayload.Output> outputs) {
            Set<String> active = new HashSet<>();
            for (PartyPayload.Output output : outputs) {
                // An output with non-finite coordinates, or a spatial one whose radius is neither
                // 24 nor 48, is skipped and so counts as inactive, which removes any existing
                // sound with that id below.
                if (!Double.isFinite(output.x()) || !Double.isFinite(output.y()) || !Double.isFinite(output.z())
                        || output.spatial() && output.radius() != 24 && output.radius() != 48) continue;
                active.add(output.id());
                positions.put(output.id(), output);
                // An existing output's sound is only moved, not recreated; its stored position
                // entry is still replaced above.
                if (sounds.containsKey(output.id())) {
                    sounds.get(output.id()).position(output.x(), output.y(), output.z());
                    continue;
                }
                PcmBroadcast.Reader reader = pcm.subscribe();
                PartySound sound = new PartySound(output.spatial(), output.x(), output.y(), output.z(), output.radius(), 1f);
                readers.put(output.id(), reader);
                sounds.put(output.id(), sound);
                // The stream supplier is registered under the sound's path; audio is 48 kHz,
                // 16-bit, stereo, signed little-endian, and gain comes from a lambda that reads
                // listening.master() each time it is called, so volume changes apply to playing
                // sounds.
                StreamBridge.register(sound.streamPath, () -> CompletableFuture.completedFuture(new PartyAudioStream(
                        reader, new AudioFormat(48_000, 16, 2, true, false), output.spatial(),
                        () -> AudioLevels.gain(listening.master(), output.spatial()))));
                minecraft.getSoundManager().play(sound);
            }
            for (String id : new ArrayList<>(sounds.keySet())) if (!active.contains(id)) remove(id);
        }

        /**
         * Spatial outputs stay while the player is within the radius, compared squared to avoid a
         * square root: offsets 20, 10, 0 give 500, which is at most 24² = 576, so the sound stays.
         * Non-spatial outputs stay only while PartyContent.equipped holds for the player.
         */
        void validateOutputs() {
            for (String id : new ArrayList<>(sounds.keySet())) {
                PartyPayload.Output output = positions.get(id);
                boolean valid;
                if (output.spatial()) {
                    double dx = minecraft.player.getX()-output.x(), dy = minecraft.player.getY()-output.y(), dz = minecraft.player.getZ()-output.z();
                    valid = dx*dx+dy*dy+dz*dz <= output.radius()*output.radius();
                } else valid = PartyContent.equipped(minecraft.player);
                if (!valid) remove(id);
            }
        }

        /**
         * Removes one output from all three maps; an unknown id is ignored. The sound is finished
         * and stopped, and its reader closed.
         */
        void remove(String id) {
            PartySound sound = sounds.remove(id);
            if (sound != null) { sound.finish(); minecraft.getSoundManager().stop(sound); }
            PcmBroadcast.Reader reader = readers.remove(id);
            if (reader != null) reader.close();
            positions.remove(id);
        }

        /**
         * Every output is removed before the shared broadcast itself is closed.
         */
        @Override public void close() { for (String id : new ArrayList<>(sounds.keySet())) remove(id); pcm.close(); }
    }

    public void stopAudio() {
        streams.values().forEach(LiveStream::close);
        streams.clear();
    }

    /**
     * Returns to the unconnected state: no station, no directory, no audio, browser closed.
     */
    public void disconnected() {
        connected = false;
        station = null;
        radios = List.of();
        stopAudio();
        embedded.close();
        busy = false;
    }

    @Override
    public void close() {
        // Volume is saved before teardown so a failing disconnect does not lose it.
        saveVolume();
        disconnected();
    }
}
