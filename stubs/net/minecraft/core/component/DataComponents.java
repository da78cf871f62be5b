// Stand-in for Minecraft.
package net.minecraft.core.component;
import net.minecraft.resources.*;
public interface DataComponents {
    DataComponentType<Identifier> ITEM_MODEL = new DataComponentType<>(); DataComponentType<Integer> DAMAGE = new DataComponentType<>();
    DataComponentType<net.minecraft.network.chat.Component> ITEM_NAME = new DataComponentType<>();
    DataComponentType<net.minecraft.world.item.component.DyedItemColor> DYED_COLOR = new DataComponentType<>();
    DataComponentType<net.minecraft.world.item.equipment.Equippable> EQUIPPABLE = new DataComponentType<>();
    /**
     * Holds a plain map from id to level here, where Minecraft's type holds ItemEnchantments.
     */
    DataComponentType<java.util.Map<Identifier, Integer>> ENCHANTMENTS = new DataComponentType<>();
}
