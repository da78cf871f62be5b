/*
 * Shows the connection state and the runtime's notice, a button that makes the browser the source,
 * and one button per known station that tunes to it. Its widgets are built from a snapshot of the
 * runtime's station list and tuned station, and tick rebuilds them when either changes.
 */
package dev.melvemex.fabric.client;

import java.util.*;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** The notice, the connection state, the browser as source and a button per station. */
public final class MusicHomeScreen extends Screen {
    private final ClientRuntime runtime;
    private List<ClientRuntime.Radio> shownRadios;
    private UUID shownStation;

    public MusicHomeScreen(ClientRuntime runtime) {
        super(ClientRuntime.text("screen"));
        this.runtime = runtime;
    }

    @Override
    protected void init() {
        // The list is kept by reference and tick compares identity, so only a replaced list
        // triggers a rebuild; changes made inside the same list do not.
        shownRadios = runtime.radios;
        shownStation = runtime.station;
        addRenderableWidget(Button.builder(ClientRuntime.text("browser_button"), button -> runtime.browser()).bounds(10, 50, 150, 20).build());
        int y = 50;
        for (ClientRuntime.Radio radio : runtime.radios) {
            Component label = ClientRuntime.text("radio_button", radio.name(), ClientRuntime.text(radio.live() ? "live" : "off_air"),
                    radio.id().equals(runtime.station) ? ClientRuntime.text("tuned") : Component.empty());
            // The pre-increment places the first station button at y 74, 24 below the browser
            // button, then the next at 98, and so on.
            addRenderableWidget(Button.builder(label, button -> runtime.tune(radio.id())).bounds(10, y += 24, 150, 20).build());
        }
    }

    /** Rebuilds the station buttons when the directory or the tuned station changes. */
    @Override
    public void tick() {
        // rebuildWidgets runs init again, which also refreshes both snapshots.
        if (shownRadios != runtime.radios || !Objects.equals(shownStation, runtime.station)) rebuildWidgets();
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.drawString(font, title, 10, 10, 0xFFFFFF);
        graphics.drawString(font, ClientRuntime.text(runtime.connected ? "connected" : "not_connected"), 10, 22, 0xAAAAAA);
        graphics.drawString(font, runtime.notice, 10, 34, 0xFFFF55);
    }
}
