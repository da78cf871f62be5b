// Stand-in for Minecraft's item stack: the item's default components, then the stack's own changes.
package net.minecraft.world.item;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    private static final Object REMOVED = new Object();
    public static final Codec<ItemStack> CODEC = new Codec<>() {};
    public static final StreamCodec<FriendlyByteBuf, ItemStack> STREAM_CODEC = StreamCodec.of((buffer, stack) -> {
        throw new UnsupportedOperationException();
    }, buffer -> { throw new UnsupportedOperationException(); });
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private final Item item;
    private final int count;
    private final Map<DataComponentType<?>, Object> patch = new HashMap<>();

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item.asItem(); this.count = count; }

    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public int getCount() { return count; }
    public boolean isEmpty() { return item == Items.AIR || count <= 0; }
    public boolean is(Item other) { return getItem() == other; }
    public boolean is(TagKey<Item> tag) { return tag.values().contains(getItem().toString()); }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) {
        Object value = patch.containsKey(type) ? patch.get(type) : item.components.get(type);
        return value == REMOVED ? null : (T) value;
    }
    public <T> void set(DataComponentType<T> type, T value) { patch.put(type, value == null ? REMOVED : value); }
    public void remove(DataComponentType<?> type) { patch.put(type, REMOVED); }

    public Map<DataComponentType<?>, Object> getComponents() {
        Map<DataComponentType<?>, Object> components = new HashMap<>(item.components);
        patch.forEach((type, value) -> { if (value == REMOVED) components.remove(type); else components.put(type, value); });
        return components;
    }
    public void applyComponents(Map<DataComponentType<?>, Object> components) { patch.putAll(components); }

    public ItemStack copy() { return copyWithCount(count); }
    public ItemStack copyWithCount(int count) {
        ItemStack copy = new ItemStack(item, count);
        copy.patch.putAll(patch);
        return copy;
    }
    @Override public String toString() { return count + " " + getItem(); }
}
