// Stand-in for Rinku's browser, with no page engine.
package de.keksuccino.rinku;
import java.util.concurrent.CompletableFuture;
public class RinkuBrowser implements org.cef.browser.CefBrowser {
    public void executeJavaScript(String code, String url, int line) {}
    public RinkuBrowser getDevToolsClient() { return this; }
    public CompletableFuture<String> executeDevToolsMethod(String method, String parameters) { return CompletableFuture.failedFuture(new UnsupportedOperationException("No page engine")); }
    public void setAudioMuted(boolean muted) {}
    public void close() {}
}
