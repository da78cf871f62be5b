// Stand-in for Minecraft's model part.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;

public final class ModelPart {
    public void translateAndRotate(PoseStack pose) {}
}
