// Stand-in for Minecraft's font.
package net.minecraft.client.gui;

public final class Font {}
