// Stand-in for Minecraft's player model; its transforms are not computed here.
package net.minecraft.client.model.player;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.geom.ModelPart;

public class PlayerModel {
    private final ModelPart root = new ModelPart();

    public ModelPart root() { return root; }
    public void translateToHead(PoseStack pose) {}
}
