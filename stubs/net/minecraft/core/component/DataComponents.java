// Stand-in for Minecraft's vanilla item components that the mod and its tests use.
package net.minecraft.core.component;

import java.util.Map;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.item.equipment.Equippable;

public final class DataComponents {
    public static final DataComponentType<Identifier> ITEM_MODEL = DataComponentType.<Identifier>builder().build();
    public static final DataComponentType<Component> ITEM_NAME = DataComponentType.<Component>builder().build();
    public static final DataComponentType<DyedItemColor> DYED_COLOR = DataComponentType.<DyedItemColor>builder().build();
    public static final DataComponentType<Equippable> EQUIPPABLE = DataComponentType.<Equippable>builder().build();
    public static final DataComponentType<Integer> DAMAGE = DataComponentType.<Integer>builder().build();
    public static final DataComponentType<Map<Identifier, Integer>> ENCHANTMENTS = DataComponentType.<Map<Identifier, Integer>>builder().build();
}
