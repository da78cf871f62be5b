// Stand-in for Minecraft.
package net.minecraft.world.item;
import java.util.*;
public class CreativeModeTab {
    DisplayItemsGenerator generator; public static Builder builder(Row row, int column) { return new Builder(); }
    public List<ItemStack> getDisplayItems() { List<ItemStack> items = new ArrayList<>(); generator.accept(null, item -> items.add(new ItemStack(item))); return items; }
    public enum Row { TOP } public interface Output { void accept(net.minecraft.world.level.ItemLike item); }
    public interface DisplayItemsGenerator { void accept(Object parameters, Output output); }
    public static class Builder {
        CreativeModeTab tab = new CreativeModeTab(); public Builder title(net.minecraft.network.chat.Component title) { return this; }
        public Builder icon(java.util.function.Supplier<ItemStack> icon) { return this; } public CreativeModeTab build() { return tab; }
        public Builder displayItems(DisplayItemsGenerator generator) { tab.generator = generator; return this; }
    }
}
