// Stand-in for Minecraft.
package net.minecraft.core.registries;
import net.minecraft.core.*;
import net.minecraft.resources.*;
public interface Registries {
    /**
     * Parent is null here, unlike Minecraft, whose registry keys sit under its root registry key.
     */
    ResourceKey<Registry<net.minecraft.world.item.Item>> ITEM = new ResourceKey<>(null, Identifier.parse("item"));
    ResourceKey<Registry<net.minecraft.world.level.block.Block>> BLOCK = new ResourceKey<>(null, Identifier.parse("block"));
}
