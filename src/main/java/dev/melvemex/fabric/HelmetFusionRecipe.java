/*
 * Implements a special crafting recipe that fuses a compatible head item with earbuds or
 * headphones into a fused variant. It also splits a lone fused item back into its head item and
 * returns the device as a leftover. assemble holds the whole rule set: matches only checks that
 * assemble gives a non-empty result, and getRemainingItems repeats the single-item test to know
 * when to hand the device back. Empty slots are filtered out, so grid size and item positions
 * don't matter.
 */
package dev.melvemex.fabric;

import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;

/** A compatible head item and earbuds or headphones fuse; a fused item alone comes apart. */
public final class HelmetFusionRecipe extends CustomRecipe {
    /**
     * The recipe carries no data, so both codecs always yield an instance with no settings.
     */
    public static final MapCodec<HelmetFusionRecipe> MAP_CODEC = MapCodec.unit(HelmetFusionRecipe::new);
    public static final StreamCodec<FriendlyByteBuf, HelmetFusionRecipe> STREAM_CODEC = StreamCodec.unit(new HelmetFusionRecipe());

    @Override
    public boolean matches(CraftingInput input, Level level) { return !assemble(input).isEmpty(); }

    @Override
    public ItemStack assemble(CraftingInput input) {
        List<ItemStack> items = items(input);
        // A single stack that is not fused gives EMPTY, so it matches nothing.
        if (items.size() == 1) return fused(items.get(0)) ? HeadphoneVariants.restore(items.get(0)) : ItemStack.EMPTY;
        ItemStack helmet = null, device = null;
        for (ItemStack stack : items) {
            // Earbuds and headphones are taken as the device before any compatibility test, so two
            // devices leave helmet null and the pair fails.
            if (stack.is(PartyContent.EARBUDS) || stack.is(PartyContent.HEADPHONES)) device = stack;
            else if (PartyContent.compatible(stack)) helmet = stack;
        }
        // Exactly two stacks are required; the second argument to fuse is true only for
        // headphones, so an iron helmet with earbuds gives the non-over-ear iron item.
        return items.size() != 2 || helmet == null || device == null ? ItemStack.EMPTY
                : HeadphoneVariants.fuse(helmet, device.is(PartyContent.HEADPHONES));
    }

    /** Taking a fused item apart leaves the earbuds or headphones it carried in its slot. */
    @Override
    public List<ItemStack> getRemainingItems(CraftingInput input) {
        List<ItemStack> remaining = super.getRemainingItems(input);
        // A missing OVER_EAR value counts as false, so such an item hands back earbuds.
        if (items(input).size() == 1) for (int i = 0; i < input.size(); i++) if (fused(input.getItem(i)))
            remaining.set(i, new ItemStack(Boolean.TRUE.equals(input.getItem(i).get(PartyContent.OVER_EAR)) ? PartyContent.HEADPHONES : PartyContent.EARBUDS));
        return remaining;
    }

    @Override
    public RecipeSerializer<HelmetFusionRecipe> getSerializer() { return PartyContent.FUSION; }

    private static List<ItemStack> items(CraftingInput input) {
        return input.items().stream().filter(stack -> !stack.isEmpty()).toList();
    }

    private static boolean fused(ItemStack stack) { return Boolean.TRUE.equals(stack.get(PartyContent.ATTACHED)); }
}
