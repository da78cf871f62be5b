// Stand-in for Rinku, its client and settings.
package de.keksuccino.rinku;
public final class Rinku {
    public static Rinku getClient() { return new Rinku(); }
    public static Rinku getSettings() { return new Rinku(); }
    public static RinkuBrowser createBrowser(String url, boolean transparent) { return new RinkuBrowser(); }
    public void setDisableWebSecurity(boolean disable) {}
    public void setBrowserPreloadEnabled(boolean enabled) {}
    public void addAudioHandler(org.cef.handler.CefAudioHandlerAdapter handler) {}
}
