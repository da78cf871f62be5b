// Stand-in for the game's start: the mod's entrypoints, a server on a world folder with one local player, and lines typed on standard input.
package net.minecraft.client.main;
import com.mojang.brigadier.CommandDispatcher;
import java.util.*;
import java.util.concurrent.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.client.networking.v1.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.*;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
public final class Main {
    public static final AvatarRenderer<ServerPlayer> RENDERER = new AvatarRenderer<>();
    public static final List<String> chat = new CopyOnWriteArrayList<>();
    static final CommandDispatcher<FabricClientCommandSource> COMMANDS = new CommandDispatcher<>();
    public static Minecraft client;
    public static MinecraftServer server;
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void start() {
        client = new Minecraft();
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        net.fabricmc.fabric.api.client.rendering.v1.LivingEntityRenderLayerRegistrationCallback.EVENT.invoker().registerRenderers(null, RENDERER, layer -> RENDERER.layers.add((net.minecraft.client.renderer.entity.layers.RenderLayer) layer), null);
        ClientCommandRegistrationCallback.EVENT.invoker().register(COMMANDS, null);
        de.keksuccino.rinku.Rinku.initialize();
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
    public static void leave(ServerPlayer player) {
        server.getPlayerList().getPlayers().remove(player);
        net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(player.connection, server);
    }
    public static void stopServer() {
        ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(null, client);
        client.player = null;
        List.copyOf(server.getPlayerList().getPlayers()).forEach(Main::leave);
        ServerLifecycleEvents.SERVER_STOPPING.invoker().on(server);
        ServerLifecycleEvents.SERVER_STOPPED.invoker().on(server);
    }
    public static void tick() { server.tick(); client.tick(); }
    /** A key, a click, a page, or a command for the client's tree first, then the server's. */
    public static void line(String line) {
        String rest = line.substring(line.indexOf(' ') + 1);
        if (line.startsWith("key ")) KeyMapping.click(Integer.parseInt(rest));
        else if (line.startsWith("click ")) client.gui.screen().children().stream().filter(widget -> widget.getMessage().getString().equals(rest)).findFirst().orElseThrow().onClick(0, 0);
        else if (line.startsWith("browse ")) dev.melvemex.fabric.client.ClientRuntime.INSTANCE.embedded.handle().loadURL(rest);
        else try { COMMANDS.execute(line.substring(1), message -> chat.add(message.getString())); }
        catch (IllegalArgumentException notClient) { server.commands.execute(line.substring(1), new net.minecraft.commands.CommandSourceStack((ServerPlayer) client.player)); }
    }
    /** The open screen's text, then its buttons in brackets. */
    public static String screen() {
        var graphics = new net.minecraft.client.gui.GuiGraphics();
        var screen = Optional.ofNullable(client.gui.screen());
        screen.ifPresent(open -> open.render(graphics, 0, 0, 0));
        screen.ifPresent(open -> open.children().forEach(widget -> graphics.text.add("[" + widget.getMessage().getString() + "]")));
        return String.join("\n", graphics.text);
    }
    public static void main(String[] args) throws Exception {
        ScheduledExecutorService game = Executors.newSingleThreadScheduledExecutor();
        game.submit(Main::start).get();
        game.scheduleAtFixedRate(Main::tick, 50, 50, TimeUnit.MILLISECONDS);
        System.out.println("Ready: /command, key <code>, click <label>, browse <url>, quit");
        Scanner input = new Scanner(System.in);
        for (String line, shown = ""; input.hasNextLine() && !(line = input.nextLine()).equals("quit"); ) {
            String typed = line;
            try { game.submit(() -> line(typed)).get(); } catch (ExecutionException error) { chat.add(error.getCause().toString()); }
            Thread.sleep(1000);
            String now = game.submit(Main::screen).get();
            chat.forEach(System.out::println);
            chat.clear();
            if (!now.equals(shown)) System.out.println(shown = now);
        }
        game.submit(() -> { stopServer(); net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents.CLIENT_STOPPING.invoker().onClientStopping(client); }).get();
        System.out.println("Stopped");
        System.exit(0);
    }
}
