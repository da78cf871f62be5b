// Stand-in for Fabric API.
package net.fabricmc.fabric.api.command.v2;
import net.fabricmc.fabric.api.event.Event;
public interface CommandRegistrationCallback { Event<CommandRegistrationCallback> EVENT = new Event<>(CommandRegistrationCallback.class);
    void register(com.mojang.brigadier.CommandDispatcher<net.minecraft.commands.CommandSourceStack> dispatcher, Object registryAccess, Object environment); }
