// Stand-in for Minecraft.
package net.minecraft.client.sounds;
public interface AudioStream extends java.io.Closeable { javax.sound.sampled.AudioFormat getFormat(); java.nio.ByteBuffer read(int size) throws java.io.IOException; }
