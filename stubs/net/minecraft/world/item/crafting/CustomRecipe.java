// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;
import net.minecraft.world.item.*;
public abstract class CustomRecipe {
    public abstract boolean matches(CraftingInput input, net.minecraft.world.level.Level level); public abstract ItemStack assemble(CraftingInput input);
    public abstract RecipeSerializer<? extends CustomRecipe> getSerializer();
    /**
     * Always EMPTY items; Minecraft keeps crafting remainders like buckets.
     */
    public java.util.List<ItemStack> getRemainingItems(CraftingInput input) { return new java.util.ArrayList<>(java.util.Collections.nCopies(input.size(), ItemStack.EMPTY)); }
}
