// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
public abstract class BlockEntity {
    BlockPos pos; BlockState state; protected Level level;
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.pos = pos; this.state = state; } public BlockPos getBlockPos() { return pos; }
    public BlockState getBlockState() { return state; } public Level getLevel() { return level; } public void setLevel(Level level) { this.level = level; }
    /**
     * Removal hooks do nothing here; no removed flag is kept.
     */
    public void clearRemoved() {} public void setRemoved() {} public void preRemoveSideEffects(BlockPos pos, BlockState state) {}
}
