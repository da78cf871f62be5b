// Stand-in for JCEF's request: its URL.
package org.cef.network;
public record CefRequest(String getURL){}
