// Stand-in for Minecraft's level: block states and block entities by position.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public BlockState getBlockState(BlockPos pos) { return blocks.get(pos); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        removeBlock(pos, false);
        blocks.put(pos, state);
        if (state.getBlock() instanceof EntityBlock block) {
            BlockEntity entity = block.newBlockEntity(pos, state);
            entity.setLevel(this);
            blockEntities.put(pos, entity);
            entity.clearRemoved();
        }
        return true;
    }

    public boolean removeBlock(BlockPos pos, boolean moving) {
        BlockState state = blocks.remove(pos);
        BlockEntity entity = blockEntities.remove(pos);
        if (entity != null) {
            entity.preRemoveSideEffects(pos, state);
            entity.setRemoved();
        }
        return state != null;
    }
}
