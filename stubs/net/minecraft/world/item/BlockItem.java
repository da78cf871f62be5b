// Stand-in for Minecraft's block item: used on a block, it places its block on top.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        BlockPos pos = context.getClickedPos().above();
        BlockState state = block.defaultBlockState();
        context.getLevel().setBlock(pos, state, 3);
        block.setPlacedBy(context.getLevel(), pos, state, context.getPlayer(), context.getItemInHand());
        return InteractionResult.SUCCESS;
    }
}
