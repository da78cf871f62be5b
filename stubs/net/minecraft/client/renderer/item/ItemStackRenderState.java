// Stand-in for Minecraft.
package net.minecraft.client.renderer.item;
public class ItemStackRenderState { net.minecraft.resources.Identifier model; public boolean isEmpty() { return model == null; }
    public void submit(com.mojang.blaze3d.vertex.PoseStack pose, net.minecraft.client.renderer.SubmitNodeCollector queue, int light, int overlay, int outlineColor) { queue.items.add(model); } }
