/*
 * Draws an item model on the head of player avatars when their render state carries a non-empty
 * item under the MODEL key and the avatar is not invisible. The pose is pushed, moved through the
 * model root and head transforms, the item is submitted with the avatar's light and outline color,
 * and the pose is popped again.
 */
package dev.melvemex.fabric.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.fabricmc.fabric.api.client.rendering.v1.RenderStateDataKey;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.CustomHeadLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;

public final class EarbudsLayer extends RenderLayer<AvatarRenderState, PlayerModel> {

    /**
     * Key under which an avatar's render state can carry the earbud item model; its data is read
     * in submit.
     */
    public static final RenderStateDataKey<ItemStackRenderState> MODEL = RenderStateDataKey.create(() -> "melvemex earbuds");

    public EarbudsLayer(RenderLayerParent<AvatarRenderState, PlayerModel> parent) {
        super(parent);
    }

    @Override
    public void submit(PoseStack pose, SubmitNodeCollector queue, int light, AvatarRenderState state, float yaw, float pitch) {
        ItemStackRenderState item = state.getData(MODEL);
        // Nothing is drawn without an item, for an empty item, or for an invisible avatar.
        if (item == null || item.isEmpty() || state.isInvisible) return;
        pose.pushPose();
        // Root, then model head, then the standard head-item offset are applied in order so the
        // item follows head rotation.
        getParentModel().root().translateAndRotate(pose);
        getParentModel().translateToHead(pose);
        CustomHeadLayer.translateToHead(pose, CustomHeadLayer.Transforms.DEFAULT);
        item.submit(pose, queue, light, OverlayTexture.NO_OVERLAY, state.outlineColor);
        // Popping restores the pose for later layers.
        pose.popPose();
    }
}
