// Stand-in for Rinku's client (its own JCEF client here); all audio handlers get all streams.
package de.keksuccino.rinku;
import org.cef.CefClient;import org.cef.handler.CefAudioHandler;
public class RinkuClient extends CefClient{final java.util.List<CefAudioHandler> audio=new java.util.concurrent.CopyOnWriteArrayList<>();
    public CefClient getHandle(){return this;} public void addAudioHandler(CefAudioHandler h){audio.add(h);}}
