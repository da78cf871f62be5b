// Stand-in for Minecraft's player renderer: extraction fills the state, submission runs the layers.
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.world.entity.Avatar;

public class AvatarRenderer<T extends Avatar> implements RenderLayerParent<AvatarRenderState, PlayerModel> {
    private final PlayerModel model = new PlayerModel();
    public final List<RenderLayer<AvatarRenderState, PlayerModel>> layers = new ArrayList<>();

    @Override public PlayerModel getModel() { return model; }
    public void extractRenderState(T avatar, AvatarRenderState state, float partialTick) {}
    public void submit(AvatarRenderState state, PoseStack pose, SubmitNodeCollector queue, int light) {
        layers.forEach(layer -> layer.submit(pose, queue, light, state, 0, 0));
    }
}
