// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;
import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Button;
public abstract class Screen { List<Button> widgets = new ArrayList<>(); protected Font font = new Font(); protected net.minecraft.network.chat.Component title;
    /**
     * init ignores the size here, where Minecraft stores the width and height before it calls
     * init().
     */
    protected Screen(net.minecraft.network.chat.Component title) { this.title = title; } public void init(int width, int height) { rebuildWidgets(); } protected void init() {}
    protected void rebuildWidgets() { widgets.clear(); init(); } protected <T extends Button> T addRenderableWidget(T widget) { widgets.add(widget); return widget; }
    public List<Button> children() { return widgets; } public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {} public void tick() {} }
