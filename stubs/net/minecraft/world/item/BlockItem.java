// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.world.*;
import net.minecraft.world.level.block.*;
public class BlockItem extends Item {
    Block block; public BlockItem(Block block, Properties properties) { super(properties); this.block = block; BY_BLOCK.put(block, this); }
    public InteractionResult useOn(net.minecraft.world.item.context.UseOnContext context) {
        var pos = context.getClickedPos().above(); context.getLevel().setBlock(pos, block.defaultBlockState(), 3);
        block.setPlacedBy(context.getLevel(), pos, block.defaultBlockState(), context.getPlayer(), context.getItemInHand()); return InteractionResult.SUCCESS;
    }
}
