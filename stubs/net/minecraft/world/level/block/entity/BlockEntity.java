// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.*;
public abstract class BlockEntity {
    BlockPos pos; BlockState state; protected Level level;
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.pos = pos; this.state = state; } public BlockPos getBlockPos() { return pos; }
    public BlockState getBlockState() { return state; } public Level getLevel() { return level; } public void setLevel(Level level) { this.level = level; }
    public void setChanged() {} public void clearRemoved() {} public void setRemoved() {} public void preRemoveSideEffects(BlockPos pos, BlockState state) {}
    protected void saveAdditional(ValueOutput output) {} public final void saveCustomOnly(ValueOutput output) { saveAdditional(output); }
    protected void loadAdditional(ValueInput input) {} public final void loadCustomOnly(ValueInput input) { loadAdditional(input); }
}
