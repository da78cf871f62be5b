// Stand-in for Minecraft.
package net.minecraft.client.renderer;
public class SubmitNodeCollector { public java.util.List<net.minecraft.resources.Identifier> items = new java.util.ArrayList<>(); }
