// JCEF stand-in.
package org.cef.browser;
public interface CefFrame{}
