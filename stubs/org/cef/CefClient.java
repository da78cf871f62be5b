// Stand-in for JCEF's client; the first request handler added stays.
package org.cef;
public class CefClient{public org.cef.handler.CefRequestHandlerAdapter requestHandler;
    public CefClient addRequestHandler(org.cef.handler.CefRequestHandlerAdapter h){if(requestHandler==null)requestHandler=h;return this;}}
