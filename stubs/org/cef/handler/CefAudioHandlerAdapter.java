// JCEF stand-in.
package org.cef.handler;
import org.cef.browser.*;import org.cef.misc.*;
public abstract class CefAudioHandlerAdapter{public boolean getAudioParameters(CefBrowser b,CefAudioParameters p){return false;}public void onAudioStreamPacket(CefBrowser b,DataPointer d,int f,long t){}}
