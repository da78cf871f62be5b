// Stand-in for Minecraft.
package net.minecraft.client.model.player;
import com.mojang.blaze3d.vertex.PoseStack;
/**
 * The pose methods do nothing here, where Minecraft's apply the model's part transforms.
 */
public class PlayerModel { public PlayerModel root() { return this; } public void translateAndRotate(PoseStack pose) {} public void translateToHead(PoseStack pose) {} }
