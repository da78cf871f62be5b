// Stand-in for JCEF's DevTools client.
package org.cef.browser;
public interface CefDevToolsClient{java.util.concurrent.CompletableFuture<String> executeDevToolsMethod(String m,String p);}
