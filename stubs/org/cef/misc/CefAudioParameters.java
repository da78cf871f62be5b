// JCEF stand-in.
package org.cef.misc;
public class CefAudioParameters{public int sampleRate=44100; public void setSampleRate(int r){sampleRate=r;}public void setChannelLayout(CefChannelLayout l){}}
