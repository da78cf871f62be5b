// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.layers;
/**
 * Does nothing here, where Minecraft moves the pose onto the head.
 */
public interface CustomHeadLayer { static void translateToHead(com.mojang.blaze3d.vertex.PoseStack pose, Transforms transforms) {} enum Transforms { DEFAULT } }
