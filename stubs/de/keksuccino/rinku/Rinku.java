// Stand-in for Rinku, its client and settings; tasks scheduled for init run when initialize() is called.
package de.keksuccino.rinku;
import java.util.*;
import java.util.function.Consumer;
public final class Rinku {
    static final List<Consumer<Boolean>> TASKS = new ArrayList<>();
    static Rinku client;
    public static void initialize() { if (client == null) { client = new Rinku(); TASKS.forEach(task -> task.accept(true)); } }
    public static void scheduleForInit(Consumer<Boolean> task) { TASKS.add(task); }
    public static boolean isInitialized() { return client != null; }
    public static Rinku getClient() { return client; }
    public static Rinku getSettings() { return new Rinku(); }
    public static RinkuBrowser createBrowser(String url, boolean transparent) { return new RinkuBrowser(); }
    public void setDisableWebSecurity(boolean disable) {}
    public void setBrowserPreloadEnabled(boolean enabled) {}
    public void addAudioHandler(org.cef.handler.CefAudioHandlerAdapter handler) {}
}
