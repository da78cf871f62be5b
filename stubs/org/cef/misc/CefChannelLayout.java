// Stand-in for JCEF's channel layouts.
package org.cef.misc;
public enum CefChannelLayout{CEF_CHANNEL_LAYOUT_STEREO}
