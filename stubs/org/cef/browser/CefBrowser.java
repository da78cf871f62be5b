// Stand-in for JCEF's browser.
package org.cef.browser;
public interface CefBrowser{}
