// JCEF stand-in.
package org.cef.handler;
import org.cef.browser.*;import org.cef.misc.*;import org.cef.network.*;
public abstract class CefRequestHandlerAdapter{public CefResourceRequestHandlerAdapter getResourceRequestHandler(CefBrowser b,CefFrame f,CefRequest r,boolean n,boolean d,String i,BoolRef o){return null;}}
