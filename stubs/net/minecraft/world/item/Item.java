// Stand-in for Minecraft.
package net.minecraft.world.item;
import static net.minecraft.core.component.DataComponents.*;
import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.equipment.*;
public class Item implements net.minecraft.world.level.ItemLike {
    public static final Map<Object, Item> BY_BLOCK = new HashMap<>(); Map<DataComponentType<?>, Object> components;
    public Item(Properties properties) {
        Identifier id = properties.id.location(); components = properties.components; components.putIfAbsent(ITEM_MODEL, id);
        components.putIfAbsent(ITEM_NAME, net.minecraft.network.chat.Component.translatable(properties.prefix + id.namespace() + "." + id.path()));
    }
    public Item asItem() { return this; } public String toString() { return components.get(ITEM_MODEL).toString(); }
    public static class Properties {
        Map<DataComponentType<?>, Object> components = new HashMap<>(); ResourceKey<Item> id; String prefix = "item.";
        /**
         * stacksTo is ignored; Minecraft sets the max stack size component.
         */
        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; } public Properties stacksTo(int size) { return this; }
        public <T> Properties component(DataComponentType<T> type, T value) { components.put(type, value); return this; }
        /**
         * fireResistant is ignored here.
         */
        public Properties fireResistant() { return this; } public Properties useBlockDescriptionPrefix() { prefix = "block."; return this; }
        /**
         * Material and type are ignored; only a head Equippable is set.
         */
        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) { return component(EQUIPPABLE, Equippable.builder(net.minecraft.world.entity.EquipmentSlot.HEAD).build()); }
    }
}
