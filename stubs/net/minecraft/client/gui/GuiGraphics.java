// Stand-in for Minecraft's drawing context: it keeps the text drawn on it.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;

public final class GuiGraphics {
    public final List<String> text = new ArrayList<>();

    public void drawString(Font font, Component text, int x, int y, int color) { this.text.add(text.getString()); }
}
