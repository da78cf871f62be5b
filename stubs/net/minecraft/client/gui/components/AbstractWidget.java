// Stand-in for Minecraft.
package net.minecraft.client.gui.components;
import net.minecraft.network.chat.Component;
public abstract class AbstractWidget { protected int x, width; Component message;
    protected AbstractWidget(int x, int width, Component message) { this.x = x; this.width = width; this.message = message; } public Component getMessage() { return message; }
    public void setMessage(Component message) { this.message = message; } public abstract void onClick(double mouseX, double mouseY); }
