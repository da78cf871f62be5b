// Stand-in for Minecraft.
package net.minecraft.core.registries;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
public interface BuiltInRegistries {
    /**
     * These start empty here, where Minecraft's hold every vanilla entry.
     */
    Registry<Item> ITEM = new Registry<>(); Registry<net.minecraft.world.level.block.Block> BLOCK = new Registry<>();
    Registry<net.minecraft.core.component.DataComponentType<?>> DATA_COMPONENT_TYPE = new Registry<>(); Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>();
    Registry<net.minecraft.world.level.block.entity.BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>();
    Registry<net.minecraft.world.item.crafting.RecipeSerializer<?>> RECIPE_SERIALIZER = new Registry<>();
}
