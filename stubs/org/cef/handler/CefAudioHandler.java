// Stand-in for JCEF's audio handler.
package org.cef.handler;
import org.cef.browser.*;import org.cef.misc.*;
public interface CefAudioHandler{boolean getAudioParameters(CefBrowser b,CefAudioParameters p);void onAudioStreamStarted(CefBrowser b,CefAudioParameters p,int c);
    void onAudioStreamPacket(CefBrowser b,DataPointer d,int f,long t);void onAudioStreamStopped(CefBrowser b);void onAudioStreamError(CefBrowser b,String e);}
