/*
 * Hooks the player's isEquipped check so a marked head-slot stack can count as a turtle helmet;
 * other queries fall through to the normal check.
 */
package dev.melvemex.fabric.mixin;

import dev.melvemex.fabric.HeadphoneVariants;
import dev.melvemex.fabric.PartyContent;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Reports the turtle helmet as equipped when melvemex headphones are attached
 * over a turtle helmet or use the turtle material.
 */
@Mixin(Player.class)
public abstract class PlayerHelmetMixin {
    @Inject(method = "isEquipped", at = @At("HEAD"), cancellable = true)
    private void melvemex$turtleHelmet(Item item, CallbackInfoReturnable<Boolean> callback) {
        // Only turtle helmet queries are overridden; other items return without touching the
        // callback, so the normal logic decides.
        if (item != Items.TURTLE_HELMET) return;
        ItemStack head = ((Player) (Object) this).getItemBySlot(EquipmentSlot.HEAD);
        ItemStack original = head.get(PartyContent.ORIGINAL_HELMET);
        // The attached flag must be true for either path; a null stored helmet skips to the
        // material test on the head stack.
        if (Boolean.TRUE.equals(head.get(PartyContent.ATTACHED)) && (original != null && original.is(item)
                || "turtle".equals(HeadphoneVariants.material(head)))) {
            // Setting a value cancels the rest of isEquipped.
            callback.setReturnValue(true);
        }
    }
}
