// JCEF stand-in.
package org.cef.misc;
public enum CefChannelLayout{CEF_CHANNEL_LAYOUT_STEREO}
