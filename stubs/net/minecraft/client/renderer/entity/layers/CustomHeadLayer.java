// Stand-in for Minecraft's head item layer; transforms are not computed here.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

public final class CustomHeadLayer {
    public static void translateToHead(PoseStack pose, Transforms transforms) {}

    public record Transforms() {
        public static final Transforms DEFAULT = new Transforms();
    }
}
