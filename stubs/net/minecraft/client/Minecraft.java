// Stand-in for Minecraft.
package net.minecraft.client;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.sounds.SoundManager;
public class Minecraft { static Minecraft instance; java.util.Queue<Runnable> tasks = new java.util.concurrent.ConcurrentLinkedQueue<>(); SoundManager soundManager = new SoundManager();
    public Gui gui = new Gui(); public net.minecraft.world.entity.player.Player player; public Minecraft() { instance = this; } public static Minecraft getInstance() { return instance; }
    public void execute(Runnable task) { tasks.add(task); } public SoundManager getSoundManager() { return soundManager; }
    public void tick() { while (!tasks.isEmpty()) tasks.poll().run(); if (gui.screen() != null) gui.screen().tick(); soundManager.tick();
        net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this); } }
