// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;
import net.minecraft.world.item.*;
public record CraftingInput(java.util.List<ItemStack> items) {
    /**
     * Width and height are ignored here.
     */
    public static CraftingInput of(int width, int height, java.util.List<ItemStack> items) { return new CraftingInput(items); }
    public int size() { return items.size(); } public ItemStack getItem(int index) { return items.get(index); }
}
