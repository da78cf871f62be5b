// Stand-in for the game's start: loads the mod from fabric.mod.json, runs an integrated server with one local player, and reads lines from standard input.
package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;
import de.keksuccino.rinku.*;
import dev.melvemex.fabric.client.ClientRuntime;
import java.io.*;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.networking.v1.*;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityRenderLayerRegistrationCallback;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public final class Main {
    public static final AvatarRenderer<Player> RENDERER = new AvatarRenderer<>();
    public static final List<String> chat = new CopyOnWriteArrayList<>();
    private static final CommandDispatcher<FabricClientCommandSource> CLIENT_COMMANDS = new CommandDispatcher<>();
    public static Minecraft client;
    public static MinecraftServer server;

    /** Loads the mod's entrypoints, main then client, then starts the server and joins the local player. */
    @SuppressWarnings("unchecked")
    public static void start() {
        client = new Minecraft();
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        LivingEntityRenderLayerRegistrationCallback.EVENT.invoker().registerRenderers(null, RENDERER,
                layer -> RENDERER.layers.add((RenderLayer<AvatarRenderState, PlayerModel>) layer), null);
        ClientCommandRegistrationCallback.EVENT.invoker().register(CLIENT_COMMANDS, null);
        Rinku.initialize();
        startServer();
    }

    public static void startServer() {
        server = new MinecraftServer(Path.of(System.getProperty("melvemex.run", "run"), "world"));
        CommandRegistrationCallback.EVENT.invoker().register(server.commands, null, null);
        ServerLifecycleEvents.SERVER_STARTED.invoker().on(server);
        ServerPlayer player = join("Player");
        player.client = ClientPlayNetworking::receive;
        client.player = player;
        ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(null, null, client);
    }

    /** Joins a player with no client; what the server sends it stays in its received list. */
    public static ServerPlayer join(String name) {
        ServerPlayer player = new ServerPlayer(server, server.overworld(), name);
        server.getPlayerList().getPlayers().add(player);
        return player;
    }

    public static void leave(ServerPlayer player) {
        server.getPlayerList().getPlayers().remove(player);
        ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(player.connection, server);
    }

    public static void stopServer() {
        ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(null, client);
        client.player = null;
        List.copyOf(server.getPlayerList().getPlayers()).forEach(Main::leave);
        ServerLifecycleEvents.SERVER_STOPPING.invoker().on(server);
        ServerLifecycleEvents.SERVER_STOPPED.invoker().on(server);
    }

    public static void tick() {
        server.tick();
        client.tick();
    }

    /** One typed line: a command (client tree first, then the server's), a key, a click, a page or quit. */
    public static void line(String line) {
        String[] words = line.trim().split(" ", 2);
        String rest = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "key" -> KeyMapping.click(Integer.parseInt(rest.trim()));
            case "click" -> {
                Screen screen = client.gui.screen();
                AbstractWidget widget = screen == null ? null : screen.children().stream()
                        .filter(child -> child.getMessage().getString().equals(rest)).findFirst().orElse(null);
                if (widget == null) chat.add("No button " + rest);
                else widget.onClick(0, 0);
            }
            case "browse" -> {
                RinkuBrowser browser = ClientRuntime.INSTANCE.embedded.handle();
                if (browser == null) chat.add("No browser is open");
                else browser.loadURL(rest);
            }
            default -> {
                if (!line.startsWith("/")) { chat.add("Unknown input: " + line); return; }
                String command = line.substring(1);
                try {
                    CLIENT_COMMANDS.execute(command, message -> chat.add(message.getString()));
                } catch (IllegalArgumentException notClient) {
                    try {
                        server.commands.execute(command, new CommandSourceStack((ServerPlayer) client.player));
                    } catch (IllegalArgumentException exception) {
                        chat.add(exception.getMessage());
                    }
                }
            }
        }
    }

    /** The open screen's text, then its buttons in brackets. */
    public static String screen() {
        Screen screen = client.gui.screen();
        if (screen == null) return "";
        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, 0, 0, 0);
        StringBuilder text = new StringBuilder();
        graphics.text.forEach(line -> text.append(line).append('\n'));
        screen.children().forEach(widget -> text.append('[').append(widget.getMessage().getString()).append("]\n"));
        return text.toString();
    }

    public static void main(String[] args) throws Exception {
        ScheduledExecutorService game = Executors.newSingleThreadScheduledExecutor();
        game.submit(Main::start).get();
        game.scheduleAtFixedRate(Main::tick, 50, 50, TimeUnit.MILLISECONDS);
        System.out.println("melvemex host ready: /command, key <code>, click <label>, browse <url>, quit");
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        String shown = "";
        for (String line; (line = input.readLine()) != null && !line.trim().equals("quit"); ) {
            String typed = line;
            game.submit(() -> line(typed)).get();
            Thread.sleep(1000);
            String now = game.submit(Main::screen).get();
            while (!chat.isEmpty()) System.out.println(chat.remove(0));
            if (!now.equals(shown)) System.out.print(now.isEmpty() ? "(no screen)\n" : now);
            shown = now;
        }
        game.submit(() -> {
            stopServer();
            ClientLifecycleEvents.CLIENT_STOPPING.invoker().onClientStopping(client);
        }).get();
        game.shutdownNow();
        System.out.println("stopped");
        System.exit(0);
    }
}
