// Stand-in for Minecraft's item render state: the model of the stack it was resolved from.
package net.minecraft.client.renderer.item;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.resources.Identifier;

public class ItemStackRenderState {
    Identifier model;

    public boolean isEmpty() { return model == null; }
    public void submit(PoseStack pose, SubmitNodeCollector queue, int light, int overlay, int outlineColor) { queue.items.add(model); }
}
