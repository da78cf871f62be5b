// Stand-in for JCEF.
package org.cef.handler;
import org.cef.browser.CefBrowser;
import org.cef.misc.*;
public abstract class CefAudioHandlerAdapter {
    public boolean getAudioParameters(CefBrowser browser, CefAudioParameters parameters) { return false; }
    public void onAudioStreamPacket(CefBrowser browser, DataPointer data, int frames, long pts) {}
}
