// Stand-in for brigadier.
package com.mojang.brigadier.context;
/**
 * Holds only the source, where brigadier's context also carries the parsed arguments and input.
 */
public record CommandContext<S>(S getSource) {}
