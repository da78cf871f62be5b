/*
 * Defines the placeable speaker, boombox and antenna blocks, each with its own reach radius and a
 * PartyBlockEntity that records who placed it. Placing an antenna also registers a station with
 * the server runtime and stores the station id in the block entity.
 */
package dev.melvemex.fabric;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;

/** Speaker, boombox or broadcast antenna; an antenna puts its owner's station on the air. */
public final class PartyBlock extends Block implements EntityBlock {
    public final boolean antenna;
    /**
     * Reach in blocks from the block's centre for a non-antenna device; ServerRuntime.audio
     * compares squared distances against it.
     */
    public final int radius;

    public PartyBlock(BlockBehaviour.Properties properties, boolean antenna, int radius) {
        super(properties);
        this.antenna = antenna;
        this.radius = radius;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new PartyBlockEntity(pos, state); }

    /** The player who places it on the server owns it. */
    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        // Client-side calls, non-player placers and a missing block entity all leave the device
        // without an owner.
        if (!(level instanceof ServerLevel server) || !(placer instanceof ServerPlayer player)
                || !(level.getBlockEntity(pos) instanceof PartyBlockEntity device)) return;
        device.owner = player.getUUID();
        if (antenna) device.station = ServerRuntime.get(server.getServer()).addStation(player);
    }
}
