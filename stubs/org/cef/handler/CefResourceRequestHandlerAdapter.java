// JCEF stand-in.
package org.cef.handler;
import org.cef.browser.*;import org.cef.network.*;
public abstract class CefResourceRequestHandlerAdapter{public abstract boolean onBeforeResourceLoad(CefBrowser b,CefFrame f,CefRequest r);}
