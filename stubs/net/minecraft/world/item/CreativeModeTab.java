// Stand-in for Minecraft.
package net.minecraft.world.item;
import java.util.*;
public class CreativeModeTab {
    DisplayItemsGenerator generator; public static CreativeModeTab builder(Row row, int column) { return new CreativeModeTab(); }
    /**
     * Title and icon are ignored here.
     */
    public CreativeModeTab title(net.minecraft.network.chat.Component title) { return this; } public CreativeModeTab icon(java.util.function.Supplier<ItemStack> icon) { return this; }
    public CreativeModeTab displayItems(DisplayItemsGenerator generator) { this.generator = generator; return this; } public CreativeModeTab build() { return this; }
    /**
     * Reruns the generator with null parameters on every call.
     */
    public List<ItemStack> getDisplayItems() { List<ItemStack> items = new ArrayList<>(); generator.accept(null, item -> items.add(new ItemStack(item))); return items; }
    public enum Row { TOP } public interface Output { void accept(net.minecraft.world.level.ItemLike item); }
    public interface DisplayItemsGenerator { void accept(Object parameters, Output output); }
}
