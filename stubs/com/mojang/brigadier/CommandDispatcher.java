// Stand-in for brigadier.
package com.mojang.brigadier;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
public class CommandDispatcher<S> { LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal(""); public void register(LiteralArgumentBuilder<S> command) { root.then(command); }
    public int execute(String input, S source) { LiteralArgumentBuilder<S> node = root; for (String word : input.trim().split(" +")) if (node != null) node = node.children.get(word);
        // Unknown or incomplete input throws IllegalArgumentException here, where brigadier throws
        // its checked CommandSyntaxException.
        if (node == null || node.command == null) throw new IllegalArgumentException("Unknown or incomplete command: " + input); return node.command.applyAsInt(new com.mojang.brigadier.context.CommandContext<>(source)); } }
