/*
 * Keeps per-server party state in a static map from start to stop: saved radio stations, which
 * player is tuned to which station, when each player last sent a valid frame, and the loaded
 * devices. Clients send JSON requests and get Update messages back. audio routes each incoming
 * frame to every player it reaches, and tick turns the last-frame times into live flags. Any
 * change to the station list is broadcast to all players as a fresh directory. Stations persist
 * through save, while tuning and live data exist only in memory.
 */
package dev.melvemex.fabric;

import com.google.gson.*;

import dev.melvemex.core.*;

import java.io.IOException;
import java.nio.file.Path;
import java.util.*;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.LevelResource;

/** One per server: the radio stations, who is tuned to which, who streams, and the placed devices. */
public final class ServerRuntime {
    private static final Map<MinecraftServer, ServerRuntime> RUNTIMES = new HashMap<>();
    public record Station(UUID id, UUID owner, String name, boolean live) {}
    private final MinecraftServer server;
    private final Path file;
    private final Map<UUID, Station> stations = new LinkedHashMap<>();
    /**
     * Maps a player UUID to the UUID of the station that player listens to.
     */
    private final Map<UUID, UUID> tuned = new HashMap<>();
    /**
     * Maps a player UUID to the ticks value when that player's last valid frame arrived.
     */
    private final Map<UUID, Integer> heard = new HashMap<>();
    /**
     * Counts tick calls since start and serves as the clock for heard.
     */
    private int ticks;
    /** Loaded devices; each PartyBlockEntity adds and removes itself. */
    final Set<PartyBlockEntity> devices = new HashSet<>();

    private ServerRuntime(MinecraftServer server) {
        this.server = server;
        // Stations are stored in melvemex/radios.json under the world's root folder.
        file = server.getWorldPath(LevelResource.ROOT).resolve("melvemex/radios.json");
    }

    public static void start(MinecraftServer server) {
        ServerRuntime runtime = new ServerRuntime(server);
        try {
            Station[] saved = JsonStore.read(runtime.file, Station[].class);
            // Saved live flags are replaced by fresh values on the first tick.
            if (saved != null) for (Station station : saved) runtime.stations.put(station.id(), station);
        } catch (IOException exception) {
            // An unreadable file is logged, the server starts with no stations, and the runtime is
            // still registered.
            MelveMexMod.LOGGER.error("Could not read {}", runtime.file, exception);
        }
        RUNTIMES.put(server, runtime);
    }

    /**
     * Returns null before start and after stop, which is why PartyBlockEntity checks for null.
     */
    public static ServerRuntime get(MinecraftServer server) { return RUNTIMES.get(server); }

    public static void stop(MinecraftServer server) { RUNTIMES.remove(server); }

    public static JsonObject message(String type) {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        return message;
    }

    static void send(ServerPlayer player, JsonObject message) {
        ServerPlayNetworking.send(player, new PartyPayload.Update(JsonStore.GSON.toJson(message)));
    }

    public void save() {
        try {
            // Writes the stations in insertion order as a JSON array, the same shape start reads
            // back as Station[].
            JsonStore.write(file, stations.values());
        } catch (IOException exception) {
            MelveMexMod.LOGGER.error("Could not save {}", file, exception);
        }
    }

    /** Unknown types, bad JSON and missing fields get no answer. */
    public void request(ServerPlayer player, String json) {
        try {
            // A body that is not an object, a missing type or station field, or a bad UUID each
            // throws a RuntimeException subclass, which the catch below absorbs.
            JsonObject message = JsonParser.parseString(json).getAsJsonObject();
            String type = message.get("type").getAsString();
            // The answer starts as a message of the request's own type, so clients see their type
            // echoed.
            JsonObject answer = message(type);
            if (type.equals("hello")) {
                // A hello gets its echo first and then the directory, so a new client learns the
                // stations at once.
                send(player, answer);
                answer = directory();
            } else if (type.equals("browser")) {
                // Choosing the browser as source ends any radio tuning; own_radio is set only when
                // this player owns a station.
                tuned.remove(player.getUUID());
                if (stations.values().stream().anyMatch(station -> station.owner().equals(player.getUUID()))) answer.addProperty("own_radio", true);
            } else if (type.equals("radio")) {
                UUID id = UUID.fromString(message.get("station").getAsString());
                answer.addProperty("station", id.toString());
                if (stations.containsKey(id)) tuned.put(player.getUUID(), id);
                else {
                    // For an unknown station the answer is replaced by a notice, so the station id
                    // is not sent back.
                    answer = message("notice");
                    answer.addProperty("key", "melvemex.radio_unknown");
                }
            } else return;
            send(player, answer);
        } catch (RuntimeException ignored) {
            // A malformed request is dropped.
        }
    }

    /** Each player gets the frame with up to 8 of the source's outputs that reach it, or nothing. */
    public void audio(ServerPlayer source, PartyPayload.AudioIn payload) {
        // Invalid frames return before heard is updated, so they never keep a station live.
        if (!BrowserAudio.valid(payload.frame())) return;
        UUID id = source.getUUID();
        heard.put(id, ticks);
        for (ServerPlayer recipient : server.getPlayerList().getPlayers()) {
            List<PartyPayload.Output> outputs = new ArrayList<>();
            for (PartyBlockEntity device : devices) {
                PartyBlock block = (PartyBlock) device.getBlockState().getBlock();
                // Antennas never give spatial outputs; only the source's own devices in the
                // recipient's level count.
                if (block.antenna || !id.equals(device.owner) || device.getLevel() != recipient.level()) continue;
                BlockPos pos = device.getBlockPos();
                double x = pos.getX() + 0.5, y = pos.getY() + 0.5, z = pos.getZ() + 0.5;
                double dx = recipient.getX() - x, dy = recipient.getY() - y, dz = recipient.getZ() - z;
                // Squared distance from the block centre is compared with the squared radius. With
                // radius 24, a recipient 23.5 blocks off along z and half a block off on the other
                // axes gives 552.75, which is at most 576, so it hears the frame. At 24.5 blocks
                // the sum is 600.75, so it does not.
                if (dx * dx + dy * dy + dz * dz <= block.radius * block.radius) outputs.add(new PartyPayload.Output(pos.toString(), x, y, z, true, block.radius));
            }
            // The earbuds output goes only to the source itself, and only while
            // PartyContent.equipped holds for it.
            if (recipient == source && PartyContent.equipped(source)) outputs.add(new PartyPayload.Output("earbuds", 0, 0, 0, false, 0));
            Station station = stations.get(tuned.get(recipient.getUUID()));
            // A listener hears a radio only when the tuned station's owner is this source and
            // PartyContent.equipped holds for the listener.
            if (station != null && station.owner().equals(id) && PartyContent.equipped(recipient))
                outputs.add(new PartyPayload.Output("radio", 0, 0, 0, false, 0));
            // Outputs keep the order they were found: devices, then earbuds, then radio. They are
            // cut to 8, so many reachable devices can push out the others. A recipient with no
            // outputs gets no packet.
            if (!outputs.isEmpty()) ServerPlayNetworking.send(recipient, new PartyPayload.AudioOut(id,
                    payload.sequence(), payload.frame(), List.copyOf(outputs.subList(0, Math.min(8, outputs.size())))));
        }
    }

    /** A station is live while its owner's last accepted frame is at most 20 ticks old. */
    public void tick() {
        // Copying before the update lets a record-by-record comparison detect any live flag that
        // flipped.
        Map<UUID, Station> before = Map.copyOf(stations);
        ticks++;
        // Owners never heard default to -20, so at ticks 1 the gap is 21 and the station is off
        // air. A frame recorded at ticks 100 keeps the station live through tick 120, and it goes
        // off air at 121.
        stations.replaceAll((id, station) -> new Station(id, station.owner(), station.name(), ticks - heard.getOrDefault(station.owner(), -20) <= 20));
        // Directories go out only when something changed, not on every tick.
        if (!before.equals(stations)) broadcast();
    }

    public void disconnect(ServerPlayer player) {
        tuned.remove(player.getUUID());
        // Forgetting heard takes this player's stations off air on the next tick.
        heard.remove(player.getUUID());
    }

    UUID addStation(ServerPlayer owner) {
        // A new station is named after its owner and stays off air until the owner's first valid
        // frame.
        Station station = new Station(UUID.randomUUID(), owner.getUUID(), owner.getName().getString(), false);
        stations.put(station.id(), station);
        broadcast();
        return station.id();
    }

    void removeStation(UUID id) {
        stations.remove(id);
        // Listeners tuned to the removed station are untuned before the new directory goes out.
        tuned.values().removeIf(id::equals);
        broadcast();
    }

    private JsonObject directory() {
        JsonObject directory = message("directory");
        directory.add("radios", JsonStore.GSON.toJsonTree(stations.values()));
        return directory;
    }

    private void broadcast() {
        server.getPlayerList().getPlayers().forEach(player -> send(player, directory()));
    }
}
