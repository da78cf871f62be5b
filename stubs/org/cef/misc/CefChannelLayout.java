// Stand-in for JCEF.
package org.cef.misc;
public enum CefChannelLayout { CEF_CHANNEL_LAYOUT_STEREO }
