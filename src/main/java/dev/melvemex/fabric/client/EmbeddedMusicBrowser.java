/*
 * Runs one muted embedded browser through Rinku and captures its audio through CEF's audio
 * handler, turning float stereo packets into encoded 20 ms frames that poll hands out. The CEF
 * callbacks and the control methods share this object's lock. pause and resume also start or stop
 * every media element on the page through script. close drops the browser, so a later open creates
 * a fresh one.
 */
package dev.melvemex.fabric.client;

import de.keksuccino.rinku.*;
import dev.melvemex.core.BrowserAudio;
import java.util.*;
import org.cef.browser.CefBrowser;
import org.cef.handler.CefAudioHandlerAdapter;
import org.cef.misc.*;

/** A muted browser whose audio becomes frames. */
public final class EmbeddedMusicBrowser extends CefAudioHandlerAdapter {
    // Filled on a CEF thread, so guarded by this.
    private final ArrayDeque<byte[]> frames = new ArrayDeque<>();
    /**
     * Collects one frame of interleaved samples; filled is the next write index and carries over
     * between packets.
     */
    private final short[] pending = new short[BrowserAudio.SAMPLES];
    private int filled;
    private boolean paused, handlers;
    /**
     * Volatile because control methods write it while CEF callbacks read it, and
     * getAudioParameters reads it without the lock.
     */
    private volatile RinkuBrowser browser;
    public boolean adblockEnabled = true;
    public int blockedRequests;

    public EmbeddedMusicBrowser(ClientRuntime runtime) {}

    // Rinku's client is shared: the handler checks the browser.
    public void open() {
        if (browser != null) return;
        // handlers stays true after close, so repeated open and close calls register this handler
        // only once.
        if (!handlers) Rinku.getClient().addAudioHandler(this);
        handlers = true;
        browser = Rinku.createBrowser("https://music.youtube.com", false);
        browser.setAudioMuted(true); // heard through the party outputs only
    }

    public RinkuBrowser handle() { return browser; }
    public void setAdblockEnabled(boolean enabled) { adblockEnabled = enabled; }
    public void pause() { play(false); }
    public void resume() { play(true); }
    public synchronized byte[] poll() { return frames.pollFirst(); }

    private synchronized void play(boolean play) {
        paused = !play;
        frames.clear();
        // Dropping queued and half-filled audio means playback after a resume never starts with
        // stale samples.
        filled = 0;
        if (browser != null) browser.executeJavaScript("document.querySelectorAll('video,audio').forEach(m=>m." + (play ? "play" : "pause") + "())", "", 0);
    }

    public void close() {
        // Pausing first marks the handler paused and clears its queue before the browser goes
        // away.
        pause();
        if (browser != null) browser.close();
        browser = null;
    }

    @Override public boolean getAudioParameters(CefBrowser from, CefAudioParameters params) {
        // Other browsers on the shared client get false and keep their default parameters.
        if (from != browser) return false;
        params.setChannelLayout(CefChannelLayout.CEF_CHANNEL_LAYOUT_STEREO);
        params.setSampleRate(48_000);
        return true;
    }

    @Override public synchronized void onAudioStreamPacket(CefBrowser from, DataPointer data, int count, long pts) {
        if (from != browser || paused) return;
        // The loop reads count values from each of two channels: even i reads channel 0 and odd i
        // reads channel 1, both at position i / 2, so a count of 960 fills exactly one
        // 1,920-sample frame.
        for (int i = 0; i < count * 2; i++) {
            // Floats are clamped to -1..1 and scaled by 32767, so 0.5 becomes 16383 after the cast
            // truncates.
            pending[filled++] = (short) (Math.max(-1, Math.min(1, data.getData(i % 2).getFloat(i / 2))) * 32767);
            if (filled < pending.length) continue;
            filled = 0;
            frames.addLast(BrowserAudio.encode(pending));
            // At most 50 frames, one second of audio, stay queued; the oldest is dropped when poll
            // falls behind.
            if (frames.size() > 50) frames.removeFirst();
        }
    }
}
