/*
 * A block item that places the block it is given and adds no behaviour beyond BlockItem.
 */
package dev.melvemex.fabric;

import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;

public final class PortableSpeakerItem extends BlockItem {

    public PortableSpeakerItem(Block block, Item.Properties properties) { super(block, properties); }
}
