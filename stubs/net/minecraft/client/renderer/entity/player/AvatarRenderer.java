// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.player;
import net.minecraft.client.model.player.PlayerModel;
public class AvatarRenderer<T> implements net.minecraft.client.renderer.entity.RenderLayerParent<net.minecraft.client.renderer.entity.state.AvatarRenderState, PlayerModel> {
    /**
     * Builds a new model on each call here, where Minecraft's renderer returns its one model.
     */
    public PlayerModel getModel() { return new PlayerModel(); }
}
