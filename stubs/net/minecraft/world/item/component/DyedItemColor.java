// Stand-in for Minecraft's dye colour component.
package net.minecraft.world.item.component;

public record DyedItemColor(int rgb) {}
