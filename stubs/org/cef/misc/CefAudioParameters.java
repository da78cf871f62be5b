// Stand-in for JCEF.
package org.cef.misc;
public class CefAudioParameters {
    public int sampleRate = 44100;
    public void setSampleRate(int sampleRate) { this.sampleRate = sampleRate; }
    /**
     * The layout is ignored here, unlike JCEF, which stores it.
     */
    public void setChannelLayout(CefChannelLayout layout) {}
}
