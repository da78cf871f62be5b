// Stand-in for JCEF.
package org.cef.browser;
public interface CefBrowser {}
