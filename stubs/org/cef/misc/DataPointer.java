// Stand-in for JCEF: float samples per channel.
package org.cef.misc;
public record DataPointer(float[][] channels, int channel) {
    public DataPointer getData(int index) { return new DataPointer(channels, index); }
    public float getFloat(int index) { return channels[channel][index]; }
}
