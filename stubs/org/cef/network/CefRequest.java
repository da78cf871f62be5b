// JCEF stand-in.
package org.cef.network;
public record CefRequest(String getURL){}
