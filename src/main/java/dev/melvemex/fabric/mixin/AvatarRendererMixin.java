package dev.melvemex.fabric.mixin;

import dev.melvemex.fabric.HeadphoneVariants;
import dev.melvemex.fabric.PartyContent;
import dev.melvemex.fabric.client.EarbudsLayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.world.entity.Avatar;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Hands EarbudsLayer the model of what is fused into the head item, or null, on every extraction. */
@Mixin(AvatarRenderer.class)
public abstract class AvatarRendererMixin {
    @Inject(method = "extractRenderState", at = @At("RETURN"))
    private void melvemex$earbuds(Avatar avatar, AvatarRenderState state, float partialTick, CallbackInfo callback) {
        ItemStack head = avatar.getItemBySlot(EquipmentSlot.HEAD);
        ItemStackRenderState model = null;
        if (Boolean.TRUE.equals(head.get(PartyContent.ATTACHED))) {
            model = new ItemStackRenderState();
            Minecraft.getInstance().getItemModelResolver().updateForTopItem(model, HeadphoneVariants.renderStack(head),
                    ItemDisplayContext.HEAD, avatar.level(), avatar, 0);
        }
        state.setData(EarbudsLayer.MODEL, model);
    }
}
