package dev.melvemex.fabric;

import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

/**
 * A compatible head item with earbuds or headphones fuses them; a fused item alone comes apart,
 * leaving the earbuds or headphones in the grid.
 */
public final class HelmetFusionRecipe extends CustomRecipe {
    public static final MapCodec<HelmetFusionRecipe> MAP_CODEC = MapCodec.unit(HelmetFusionRecipe::new);
    public static final StreamCodec<FriendlyByteBuf, HelmetFusionRecipe> STREAM_CODEC = StreamCodec.unit(new HelmetFusionRecipe());

    @Override
    public boolean matches(CraftingInput input, Level level) {
        return !assemble(input).isEmpty();
    }

    @Override
    public ItemStack assemble(CraftingInput input) {
        List<ItemStack> items = input.items().stream().filter(stack -> !stack.isEmpty()).toList();
        if (items.size() == 1) return fused(items.get(0)) ? HeadphoneVariants.restore(items.get(0)) : ItemStack.EMPTY;
        if (items.size() != 2) return ItemStack.EMPTY;
        ItemStack helmet = null, device = null;
        for (ItemStack stack : items) {
            if (stack.is(PartyContent.EARBUDS) || stack.is(PartyContent.HEADPHONES)) device = stack;
            else if (PartyContent.compatible(stack)) helmet = stack;
        }
        return helmet == null || device == null ? ItemStack.EMPTY : HeadphoneVariants.fuse(helmet, device.is(PartyContent.HEADPHONES));
    }

    @Override
    public List<ItemStack> getRemainingItems(CraftingInput input) {
        List<ItemStack> remaining = super.getRemainingItems(input);
        if (input.items().stream().filter(stack -> !stack.isEmpty()).count() != 1) return remaining;
        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            if (fused(stack)) remaining.set(i, new ItemStack(Boolean.TRUE.equals(stack.get(PartyContent.OVER_EAR))
                    ? PartyContent.HEADPHONES : PartyContent.EARBUDS));
        }
        return remaining;
    }

    @Override
    public RecipeSerializer<HelmetFusionRecipe> getSerializer() {
        return PartyContent.FUSION;
    }

    private static boolean fused(ItemStack stack) {
        return Boolean.TRUE.equals(stack.get(PartyContent.ATTACHED));
    }
}
