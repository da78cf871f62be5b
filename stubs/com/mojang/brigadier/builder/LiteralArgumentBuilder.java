// Stand-in for brigadier.
package com.mojang.brigadier.builder;
import java.util.function.*;
import com.mojang.brigadier.context.CommandContext;
public class LiteralArgumentBuilder<S> { String literal; public java.util.Map<String, LiteralArgumentBuilder<S>> children = new java.util.HashMap<>(); public ToIntFunction<CommandContext<S>> command;
    LiteralArgumentBuilder(String literal) { this.literal = literal; } public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }
    /**
     * A child whose name is already used replaces the old one here, where brigadier merges the two
     * nodes.
     */
    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) { children.put(child.literal, child); return this; }
    public LiteralArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; } }
