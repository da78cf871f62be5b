// Stand-in for Minecraft.
package net.minecraft.client.renderer.item;
public class ItemStackRenderState {
    /**
     * Always true here, where Minecraft's is true only when there are no layers to draw.
     */
    public boolean isEmpty() { return true; }
    public void submit(com.mojang.blaze3d.vertex.PoseStack pose, net.minecraft.client.renderer.SubmitNodeCollector queue, int light, int overlay, int outlineColor) {}
}
