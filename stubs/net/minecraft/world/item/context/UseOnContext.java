// Stand-in for Minecraft.
package net.minecraft.world.item.context;
public record UseOnContext(net.minecraft.world.entity.player.Player getPlayer, net.minecraft.world.InteractionHand getHand, net.minecraft.core.BlockPos getClickedPos) {
    public net.minecraft.world.level.Level getLevel() { return getPlayer.level(); }
    public net.minecraft.world.item.ItemStack getItemInHand() { return getPlayer.getItemInHand(getHand); }
}
