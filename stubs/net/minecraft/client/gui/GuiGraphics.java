// Stand-in for Minecraft.
package net.minecraft.client.gui;
public class GuiGraphics { public java.util.List<String> text = new java.util.ArrayList<>();
    /**
     * Records the text only, where Minecraft draws it at x and y in the given color.
     */
    public void drawString(Font font, net.minecraft.network.chat.Component text, int x, int y, int color) { this.text.add(text.getString()); } }
