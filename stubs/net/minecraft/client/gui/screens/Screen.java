// Stand-in for Minecraft's screen: it keeps its widgets.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    private final List<AbstractWidget> widgets = new ArrayList<>();
    protected final Minecraft minecraft = Minecraft.getInstance();
    protected final Font font = new Font();
    protected final Component title;
    public int width, height;

    protected Screen(Component title) { this.title = title; }
    public final void init(int width, int height) { this.width = width; this.height = height; rebuildWidgets(); }
    protected void init() {}
    protected void rebuildWidgets() { widgets.clear(); init(); }
    protected <T extends AbstractWidget> T addRenderableWidget(T widget) { widgets.add(widget); return widget; }
    public List<AbstractWidget> children() { return widgets; }
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
    public void tick() {}
    public void removed() {}
    public void onClose() { minecraft.gui.setScreen(null); }
}
