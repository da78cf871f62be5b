// Stand-in for the game: the mod's entrypoints, a server, one local player, and typed lines.
package net.minecraft.client.main;
import java.util.concurrent.*;
import net.fabricmc.fabric.api.client.networking.v1.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.client.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
/**
 * Unlike Minecraft's Main, which reads launch options and opens the game, this one runs the mod
 * without a window. It loads the entrypoints and starts a server with one local player, then ticks
 * server and client every 50 ms on one thread. Each typed line becomes a key press, a button click
 * or a command, and the open screen's text is printed whenever it changes.
 */
public final class Main {
    static final com.mojang.brigadier.CommandDispatcher<net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource> COMMANDS = new com.mojang.brigadier.CommandDispatcher<>();
    public static Minecraft client;
    public static MinecraftServer server;
    public static void start() {
        client = new Minecraft();
        var loader = net.fabricmc.loader.api.FabricLoader.getInstance();
        loader.getEntrypoints("main", net.fabricmc.api.ModInitializer.class).forEach(entrypoint -> entrypoint.onInitialize());
        loader.getEntrypoints("client", net.fabricmc.api.ClientModInitializer.class).forEach(entrypoint -> entrypoint.onInitializeClient());
        net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback.EVENT.invoker().register(COMMANDS, null);
        startServer();
    }
    public static void startServer() {
        server = new MinecraftServer(java.nio.file.Path.of(System.getProperty("melvemex.run", "run"), "world"));
        net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback.EVENT.invoker().register(server.commands, null, null);
        ServerLifecycleEvents.SERVER_STARTED.invoker().on(server);
        ServerPlayer player = join("Player");
        player.client = ClientPlayNetworking::receive;
        client.player = player;
        ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(null, null, client);
    }
    /** A player with no client keeps what the server sends it. */
    public static ServerPlayer join(String name) {
        ServerPlayer player = new ServerPlayer(server, server.overworld(), name);
        server.getPlayerList().getPlayers().add(player);
        return player;
    }
    public static void stopServer() {
        ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(null, client);
        client.player = null;
        server.getPlayerList().getPlayers().forEach(player -> net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(player.connection, server));
        ServerLifecycleEvents.SERVER_STOPPING.invoker().on(server);
        ServerLifecycleEvents.SERVER_STOPPED.invoker().on(server);
    }
    public static void tick() { server.tick(); client.tick(); }
    /** A key, a click, or a command for the client's tree first, then the server's. */
    public static void line(String line) {
        String rest = line.substring(line.indexOf(' ') + 1), command = line.substring(1);
        if (line.startsWith("key ")) KeyMapping.click(Integer.parseInt(rest));
        else if (line.startsWith("click ")) client.gui.screen().children().stream().filter(button -> button.getMessage().getString().equals(rest)).findFirst().orElseThrow().onClick(0, 0);
        else try { COMMANDS.execute(command, message -> System.out.println(message.getString())); }
        catch (IllegalArgumentException notClient) { server.commands.execute(command, new net.minecraft.commands.CommandSourceStack((ServerPlayer) client.player)); }
    }
    /** The open screen's text, then its buttons in brackets. */
    public static String screen() {
        var graphics = new net.minecraft.client.gui.GuiGraphics();
        var screen = client.gui.screen();
        if (screen != null) { screen.render(graphics, 0, 0, 0); screen.children().forEach(button -> graphics.text.add("[" + button.getMessage().getString() + "]")); }
        return String.join("\n", graphics.text);
    }
    public static void main(String[] args) throws Exception {
        ScheduledExecutorService game = Executors.newSingleThreadScheduledExecutor();
        game.submit(Main::start).get();
        game.scheduleAtFixedRate(Main::tick, 50, 50, TimeUnit.MILLISECONDS);
        System.out.println("Ready: /command, key <code>, click <label>, quit");
        var input = new java.util.Scanner(System.in);
        for (String line, shown = ""; input.hasNextLine() && !(line = input.nextLine()).equals("quit"); ) {
            String typed = line;
            game.submit(() -> line(typed)).get();
            Thread.sleep(1000);
            String now = game.submit(Main::screen).get();
            if (!now.equals(shown)) System.out.println(shown = now);
        }
        game.submit(() -> { stopServer(); net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents.CLIENT_STOPPING.invoker().onClientStopping(client); }).get();
        System.out.println("Stopped");
        System.exit(0);
    }
}
