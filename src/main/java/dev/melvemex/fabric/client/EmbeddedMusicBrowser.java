package dev.melvemex.fabric.client;

import de.keksuccino.rinku.Rinku;
import de.keksuccino.rinku.RinkuBrowser;

import dev.melvemex.core.BrowserAudio;

import java.util.ArrayDeque;
import java.util.List;

import org.cef.browser.*;
import org.cef.handler.*;
import org.cef.misc.*;
import org.cef.network.CefRequest;

/**
 * The player's music source: a muted browser whose audio becomes frames, with ad requests blocked.
 */
public final class EmbeddedMusicBrowser implements CefAudioHandler {

    private static final List<String> ADS = List.of("doubleclick.net", "googlesyndication.com", "googleadservices.com", "/pagead/", "/api/stats/ads", "/ptracking");
    private final ClientRuntime runtime;
    // Filled on a CEF thread, so guarded by this.
    private final ArrayDeque<byte[]> frames = new ArrayDeque<>();
    private final short[] pending = new short[BrowserAudio.SAMPLES];
    private int filled;
    private boolean paused, handlers;
    private volatile RinkuBrowser browser;
    public boolean adblockEnabled = true;
    public int blockedRequests;

    public EmbeddedMusicBrowser(ClientRuntime runtime) { this.runtime = runtime; }

    // While Rinku starts the runtime is busy; clearing it cancels.
    public void open() {
        if (Rinku.isInitialized()) {
            if (browser == null) create();
            return;
        }
        runtime.busy = true;
        Rinku.scheduleForInit(success -> runtime.minecraft.execute(() -> {
            if (!runtime.busy) return;
            runtime.busy = false;
            try {
                if (!success) throw new IllegalStateException("Rinku failed");
                create();
            } catch (RuntimeException exception) {
                runtime.notice = ClientRuntime.text("browser_failed", exception.getMessage());
            }
        }));
    }

    private void create() {
        // Rinku's client is shared: handlers check the browser.
        if (!handlers) {
            handlers = true;
            Rinku.getClient().addAudioHandler(this);
            Rinku.getClient().getHandle().addRequestHandler(new CefRequestHandlerAdapter() {
                @Override public CefResourceRequestHandlerAdapter getResourceRequestHandler(CefBrowser from, CefFrame frame, CefRequest request,
                        boolean navigation, boolean download, String initiator, BoolRef disableDefault) {
                    return from == browser ? filter : null;
                }
            });
        }
        browser = Rinku.createBrowser("https://music.youtube.com", false);
        // Even the player hears it through the party outputs.
        browser.setAudioMuted(true);
    }

    public RinkuBrowser handle() { return browser; }

    public void setAdblockEnabled(boolean enabled) { adblockEnabled = enabled; }

    public void pause() { play(false); }

    public void resume() { play(true); }

    private synchronized void play(boolean play) {
        paused = !play;
        frames.clear();
        filled = 0;
        if (browser != null) browser.executeJavaScript("document.querySelectorAll('video,audio').forEach(m=>m." + (play ? "play" : "pause") + "())", "", 0);
    }

    public synchronized byte[] poll() { return frames.pollFirst(); }

    public void close() {
        pause();
        if (browser != null) browser.close();
        browser = null;
    }

    @Override public boolean getAudioParameters(CefBrowser from, CefAudioParameters params) {
        if (from != browser) return false;
        params.setChannelLayout(CefChannelLayout.CEF_CHANNEL_LAYOUT_STEREO);
        params.setSampleRate(48_000);
        return true;
    }

    @Override public synchronized void onAudioStreamPacket(CefBrowser from, DataPointer data, int count, long pts) {
        if (from != browser || paused) return;
        DataPointer left = data.getData(0), right = data.getData(1);
        for (int i = 0; i < count; i++) {
            pending[filled++] = (short) (Math.max(-1, Math.min(1, left.getFloat(i))) * 32767);
            pending[filled++] = (short) (Math.max(-1, Math.min(1, right.getFloat(i))) * 32767);
            if (filled < BrowserAudio.SAMPLES) continue;
            frames.addLast(BrowserAudio.encode(pending));
            if (frames.size() > 50) frames.removeFirst();
            filled = 0;
        }
    }

    @Override public void onAudioStreamStarted(CefBrowser from, CefAudioParameters params, int channels) {}

    @Override public void onAudioStreamStopped(CefBrowser from) {}

    @Override public void onAudioStreamError(CefBrowser from, String text) {}

    private final CefResourceRequestHandlerAdapter filter = new CefResourceRequestHandlerAdapter() {
        @Override public boolean onBeforeResourceLoad(CefBrowser from, CefFrame frame, CefRequest request) {
            if (!adblockEnabled || ADS.stream().noneMatch(request.getURL()::contains)) return false;
            blockedRequests++;
            return true;
        }
    };
}
