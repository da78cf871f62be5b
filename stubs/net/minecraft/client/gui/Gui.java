// Stand-in for Minecraft.
package net.minecraft.client.gui;
import net.minecraft.client.gui.screens.Screen;
public class Gui { Screen screen; public Screen screen() { return screen; }
    /**
     * Screens open at a fixed 854 by 480 here, not at the window's scaled size.
     */
    public void setScreen(Screen screen) { this.screen = screen; if (screen != null) screen.init(854, 480); } }
