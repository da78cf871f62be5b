// Stand-in for Minecraft.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
public class Level {
    Map<BlockPos, BlockState> blocks = new HashMap<>(); Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    /**
     * Unset positions give null here, where Minecraft returns air.
     */
    public BlockState getBlockState(BlockPos pos) { return blocks.get(pos); } public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    /**
     * Flags are ignored; always returns true.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        removeBlock(pos, false); blocks.put(pos, state);
        if (state.getBlock() instanceof net.minecraft.world.level.block.EntityBlock block) {
            var entity = block.newBlockEntity(pos, state); entity.setLevel(this); blockEntities.put(pos, entity); entity.clearRemoved();
        }
        return true;
    }
    public boolean removeBlock(BlockPos pos, boolean moving) {
        var entity = blockEntities.remove(pos); if (entity != null) { entity.preRemoveSideEffects(pos, blocks.get(pos)); entity.setRemoved(); }
        return blocks.remove(pos) != null;
    }
}
