// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.player;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
public class AvatarRenderer<T extends net.minecraft.world.entity.Avatar> implements net.minecraft.client.renderer.entity.RenderLayerParent<AvatarRenderState, PlayerModel> {
    public java.util.List<net.minecraft.client.renderer.entity.layers.RenderLayer<AvatarRenderState, PlayerModel>> layers = new java.util.ArrayList<>();
    public PlayerModel getModel() { return new PlayerModel(); } public void extractRenderState(T avatar, AvatarRenderState state, float partialTick) {}
    public void submit(AvatarRenderState state, com.mojang.blaze3d.vertex.PoseStack pose, net.minecraft.client.renderer.SubmitNodeCollector queue, int light) { layers.forEach(layer -> layer.submit(pose, queue, light, state, 0, 0)); } }
