// Stand-in for Minecraft's block entity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.*;

public abstract class BlockEntity {
    private final BlockPos pos;
    private final BlockState state;
    protected Level level;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.pos = pos; this.state = state; }
    public BlockPos getBlockPos() { return pos; }
    public BlockState getBlockState() { return state; }
    public Level getLevel() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public void setChanged() {}
    public void clearRemoved() {}
    public void setRemoved() {}
    public void preRemoveSideEffects(BlockPos pos, BlockState state) {}
    protected void saveAdditional(ValueOutput output) {}
    protected void loadAdditional(ValueInput input) {}
    public final void saveCustomOnly(ValueOutput output) { saveAdditional(output); }
    public final void loadCustomOnly(ValueInput input) { loadAdditional(input); }
}
