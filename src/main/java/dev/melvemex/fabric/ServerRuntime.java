package dev.melvemex.fabric;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.melvemex.core.BrowserAudio;
import dev.melvemex.core.JsonStore;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.LevelResource;

/**
 * Server-side party state, one per server: the radio stations, who is tuned to which, which
 * players are streaming, and the placed devices that play them.
 */
public final class ServerRuntime {
    private static final Map<MinecraftServer, ServerRuntime> RUNTIMES = new HashMap<>();

    public record Station(UUID id, UUID owner, String name, boolean live) {}

    private final MinecraftServer server;
    private final Path file;
    private final Map<UUID, Station> stations = new LinkedHashMap<>();
    private final Map<UUID, UUID> tuned = new HashMap<>();
    private final Map<UUID, Long> lastAudio = new HashMap<>();
    /** Loaded speakers, boomboxes and antennas; block entities add and remove themselves. */
    final Set<PartyBlockEntity> devices = new HashSet<>();
    private long ticks;

    private ServerRuntime(MinecraftServer server) {
        this.server = server;
        this.file = server.getWorldPath(LevelResource.ROOT).resolve("melvemex/radios.json");
    }

    /** A missing file means no stations; an unreadable one is logged and also gives none. */
    public static void start(MinecraftServer server) {
        ServerRuntime runtime = new ServerRuntime(server);
        try {
            Station[] saved = JsonStore.read(runtime.file, Station[].class);
            if (saved != null) for (Station station : saved) runtime.stations.put(station.id(), station);
        } catch (IOException exception) {
            MelveMexMod.LOGGER.error("Could not read {}", runtime.file, exception);
        }
        RUNTIMES.put(server, runtime);
    }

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
            JsonStore.write(file, stations.values());
        } catch (IOException exception) {
            MelveMexMod.LOGGER.error("Could not save {}", file, exception);
        }
    }

    /** Unknown types, bad JSON and missing fields are ignored. */
    public void request(ServerPlayer player, String json) {
        try {
            JsonObject message = JsonParser.parseString(json).getAsJsonObject();
            switch (message.get("type").getAsString()) {
                case "hello" -> {
                    send(player, message("hello"));
                    send(player, directory());
                }
                case "browser" -> {
                    tuned.remove(player.getUUID());
                    JsonObject answer = message("browser");
                    if (stations.values().stream().anyMatch(station -> station.owner().equals(player.getUUID())))
                        answer.addProperty("own_radio", true);
                    send(player, answer);
                }
                case "radio" -> {
                    UUID id = UUID.fromString(message.get("station").getAsString());
                    if (!stations.containsKey(id)) {
                        JsonObject notice = message("notice");
                        notice.addProperty("key", "melvemex.radio_unknown");
                        send(player, notice);
                        return;
                    }
                    tuned.put(player.getUUID(), id);
                    JsonObject answer = message("radio");
                    answer.addProperty("station", id.toString());
                    send(player, answer);
                }
                default -> {}
            }
        } catch (RuntimeException ignored) {
            // A malformed request gets no answer.
        }
    }

    /**
     * Sends the frame to every player that one of the source's outputs reaches, with at most 8 of
     * those outputs; a player that none reaches gets nothing.
     */
    public void audio(ServerPlayer source, PartyPayload.AudioIn payload) {
        if (!BrowserAudio.valid(payload.frame())) return;
        lastAudio.put(source.getUUID(), ticks);
        UUID id = source.getUUID();
        boolean portable = source.getInventory().getNonEquipmentItems().stream().anyMatch(stack ->
                stack.is(PartyContent.SPEAKER.asItem()) && Boolean.TRUE.equals(stack.get(PartyContent.PORTABLE_ON)));
        for (ServerPlayer recipient : server.getPlayerList().getPlayers()) {
            List<PartyPayload.Output> outputs = new ArrayList<>();
            for (PartyBlockEntity device : devices) {
                PartyBlock block = (PartyBlock) device.getBlockState().getBlock();
                BlockPos pos = device.getBlockPos();
                if (!block.antenna && id.equals(device.owner) && device.getLevel() == recipient.level())
                    reach(outputs, recipient, pos.getX() + "," + pos.getY() + "," + pos.getZ(),
                            pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, block.radius);
            }
            if (portable && source.level() == recipient.level())
                reach(outputs, recipient, "portable", source.getX(), source.getY(), source.getZ(), 24);
            if (recipient == source && PartyContent.equipped(source))
                outputs.add(new PartyPayload.Output("earbuds", 0, 0, 0, false, 0));
            Station station = stations.get(tuned.get(recipient.getUUID()));
            if (station != null && station.owner().equals(id) && PartyContent.equipped(recipient))
                outputs.add(new PartyPayload.Output("radio", 0, 0, 0, false, 0));
            if (!outputs.isEmpty()) ServerPlayNetworking.send(recipient, new PartyPayload.AudioOut(id,
                    payload.sequence(), payload.frame(), List.copyOf(outputs.subList(0, Math.min(8, outputs.size())))));
        }
    }

    private static void reach(List<PartyPayload.Output> outputs, Player recipient, String id, double x, double y, double z, int radius) {
        double dx = recipient.getX() - x, dy = recipient.getY() - y, dz = recipient.getZ() - z;
        if (dx * dx + dy * dy + dz * dz <= radius * radius) outputs.add(new PartyPayload.Output(id, x, y, z, true, radius));
    }

    /** Once a second, marks live each station whose owner sent audio within that second. */
    public void tick() {
        if (++ticks % 20 != 0) return;
        boolean changed = false;
        for (Station station : List.copyOf(stations.values())) {
            Long last = lastAudio.get(station.owner());
            boolean live = last != null && ticks - last <= 20;
            if (live != station.live()) {
                stations.put(station.id(), new Station(station.id(), station.owner(), station.name(), live));
                changed = true;
            }
        }
        if (changed) broadcast();
    }

    public void disconnect(ServerPlayer player) {
        tuned.remove(player.getUUID());
        lastAudio.remove(player.getUUID());
    }

    UUID addStation(ServerPlayer owner) {
        Station station = new Station(UUID.randomUUID(), owner.getUUID(), owner.getName().getString(), false);
        stations.put(station.id(), station);
        broadcast();
        return station.id();
    }

    void removeStation(UUID id) {
        if (stations.remove(id) == null) return;
        tuned.values().removeIf(id::equals);
        broadcast();
    }

    private JsonObject directory() {
        JsonObject directory = message("directory");
        directory.add("radios", JsonStore.GSON.toJsonTree(stations.values()));
        return directory;
    }

    private void broadcast() {
        JsonObject directory = directory();
        server.getPlayerList().getPlayers().forEach(player -> send(player, directory));
    }
}
