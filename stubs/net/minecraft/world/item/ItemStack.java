// Stand-in for Minecraft.
package net.minecraft.world.item;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.network.codec.*;
import net.minecraft.world.level.*;
public class ItemStack {
    /**
     * CODEC and STREAM_CODEC are null here, unlike Minecraft.
     */
    static Object REMOVED = new Object(); public static final Codec<ItemStack> CODEC = null;
    public static final StreamCodec<Object, ItemStack> STREAM_CODEC = null;
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0); Item item; int count; Map<DataComponentType<?>, Object> patch = new HashMap<>();
    public ItemStack(ItemLike item) { this(item, 1); } public ItemStack(ItemLike item, int count) { this.item = item.asItem(); this.count = count; }
    /**
     * getCount gives the raw count even when empty; Minecraft gives 0.
     */
    public Item getItem() { return isEmpty() ? Items.AIR : item; } public int getCount() { return count; }
    public boolean isEmpty() { return item == Items.AIR || count <= 0; } public boolean is(Item other) { return getItem() == other; }
    /**
     * Tag membership comes from the classpath tag file via TagKey.values.
     */
    public boolean is(net.minecraft.tags.TagKey<Item> tag) { return tag.values().contains(getItem().toString()); }
    public <T> T get(DataComponentType<T> type) { Object value = patch.getOrDefault(type, item.components.get(type)); return value == REMOVED ? null : (T) value; }
    public <T> void set(DataComponentType<T> type, T value) { patch.put(type, value == null ? REMOVED : value); }
    public void remove(DataComponentType<?> type) { patch.put(type, REMOVED); } public ItemStack copy() { return copyWithCount(count); }
    public Map<DataComponentType<?>, Object> getComponents() {
        var components = new HashMap<>(item.components); components.putAll(patch); components.values().removeIf(REMOVED::equals); return components;
    }
    public void applyComponents(Map<DataComponentType<?>, Object> components) { patch.putAll(components); }
    public ItemStack copyWithCount(int count) { var copy = new ItemStack(item, count); copy.patch.putAll(patch); return copy; }
}
