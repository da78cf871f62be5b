/*
 * Keeps each loaded device in the server runtime's devices set, which ServerRuntime.audio scans to
 * route frames. It also holds the owner and station that PartyBlock sets when the block is placed.
 */
package dev.melvemex.fabric;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** The device's owner and, for an antenna, its station; while loaded, the runtime plays the owner's audio through it. */
public final class PartyBlockEntity extends BlockEntity {
    public UUID owner;
    public UUID station;

    public PartyBlockEntity(BlockPos pos, BlockState state) { super(PartyContent.DEVICE_ENTITY, pos, state); }

    @Override
    public void clearRemoved() {
        super.clearRemoved();
        // On a client level runtime() is null, so only server-side entities are tracked.
        if (runtime() != null) runtime().devices.add(this);
    }

    @Override
    public void setRemoved() {
        super.setRemoved();
        if (runtime() != null) runtime().devices.remove(this);
    }

    /** Breaking an antenna takes its station off the air. */
    @Override
    public void preRemoveSideEffects(BlockPos pos, BlockState state) {
        // Only removal of the block ends the station; an unload only drops the device from the set
        // through setRemoved.
        if (station != null && runtime() != null) runtime().removeStation(station);
    }

    private ServerRuntime runtime() {
        return level instanceof ServerLevel server ? ServerRuntime.get(server.getServer()) : null;
    }
}
