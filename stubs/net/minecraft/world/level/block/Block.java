// Stand-in for Minecraft.
package net.minecraft.world.level.block;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
public class Block implements BlockBehaviour, ItemLike {
    BlockState state = new BlockState(this); public Block(Properties properties) {} public BlockState defaultBlockState() { return state; }
    public void setPlacedBy(Level level, net.minecraft.core.BlockPos pos, BlockState state, net.minecraft.world.entity.LivingEntity placer, ItemStack stack) {}
    /**
     * Null without a BlockItem; Minecraft returns air.
     */
    public Item asItem() { return Item.BY_BLOCK.get(this); }
}
