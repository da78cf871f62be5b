/*
 * Registers a command that sends the running player an Update message of type open, which tells
 * that player's client to show the music screen.
 */
package dev.melvemex.fabric;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.*;
import net.minecraft.server.level.ServerPlayer;

public final class PartyCommands {

    /** "/melvemex open" asks the running player's client to open the music screen. */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("melvemex").then(Commands.literal("open").executes(context -> {
            ServerPlayer player = context.getSource().getPlayer();
            // A source that is not a player, such as the console, gets 0 and nothing is sent.
            if (player == null) return 0;
            ServerRuntime.send(player, ServerRuntime.message("open"));
            return 1;
        })));
    }

    private PartyCommands() {}
}
