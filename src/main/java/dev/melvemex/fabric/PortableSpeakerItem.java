package dev.melvemex.fabric;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/** Used in the air it switches the carried speaker on or off; used on a block it places it. */
public final class PortableSpeakerItem extends BlockItem {

    public PortableSpeakerItem(Block block, Item.Properties properties) { super(block, properties); }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        stack.set(PartyContent.PORTABLE_ON, !Boolean.TRUE.equals(stack.get(PartyContent.PORTABLE_ON)));
        return InteractionResult.SUCCESS;
    }
}
