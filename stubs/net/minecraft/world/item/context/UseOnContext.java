// Stand-in for Minecraft's item use on a block; the block is clicked on its top face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record UseOnContext(Player getPlayer, InteractionHand getHand, BlockPos getClickedPos) {
    public Level getLevel() { return getPlayer.level(); }
    public ItemStack getItemInHand() { return getPlayer.getItemInHand(getHand); }
}
