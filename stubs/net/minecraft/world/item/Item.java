// Stand-in for Minecraft's item: its properties become the default components of its stacks.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.equipment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    final Map<DataComponentType<?>, Object> components;
    final ResourceKey<Item> id;

    public Item(Properties properties) {
        id = properties.id;
        components = properties.components;
        components.putIfAbsent(DataComponents.ITEM_MODEL, id.location());
        components.putIfAbsent(DataComponents.ITEM_NAME, Component.translatable(properties.prefix + "."
                + id.location().namespace() + "." + id.location().path()));
    }

    public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    @Override public Item asItem() { return this; }
    @Override public String toString() { return id.location().toString(); }

    public static class Properties {
        final Map<DataComponentType<?>, Object> components = new HashMap<>();
        ResourceKey<Item> id;
        String prefix = "item";

        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
        public <T> Properties component(DataComponentType<T> type, T value) { components.put(type, value); return this; }
        public Properties stacksTo(int size) { return this; }
        public Properties fireResistant() { return this; }
        public Properties useBlockDescriptionPrefix() { prefix = "block"; return this; }
        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
            return component(DataComponents.EQUIPPABLE, Equippable.builder(EquipmentSlot.HEAD).build());
        }
    }
}
