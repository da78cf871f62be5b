// Stand-in for Minecraft.
package net.minecraft.commands;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
public interface Commands { static LiteralArgumentBuilder<CommandSourceStack> literal(String name) { return LiteralArgumentBuilder.literal(name); } }
