// Stand-in for Minecraft.
package net.minecraft.server;
import java.nio.file.Path;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
public class MinecraftServer { java.util.Queue<Runnable> tasks = new java.util.concurrent.ConcurrentLinkedQueue<>(); Path world; PlayerList players = new PlayerList(); ServerLevel overworld = new ServerLevel(this);
    public com.mojang.brigadier.CommandDispatcher<net.minecraft.commands.CommandSourceStack> commands = new com.mojang.brigadier.CommandDispatcher<>();
    public MinecraftServer(Path world) { this.world = world; } public Path getWorldPath(net.minecraft.world.level.storage.LevelResource resource) { return world.resolve(resource.id()).normalize(); }
    public PlayerList getPlayerList() { return players; } public ServerLevel overworld() { return overworld; } public void execute(Runnable task) { tasks.add(task); }
    /**
     * One tick only drains queued tasks and fires END_SERVER_TICK; unlike Minecraft, no levels or
     * players are ticked.
     */
    public void tick() { while (!tasks.isEmpty()) tasks.poll().run(); net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this); } }
