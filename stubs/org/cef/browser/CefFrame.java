// Stand-in for JCEF's frame.
package org.cef.browser;
public interface CefFrame{}
