// Stand-in for Minecraft's recipe serializer.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.MapCodec;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public record RecipeSerializer<T>(MapCodec<T> codec, StreamCodec<FriendlyByteBuf, T> streamCodec) {}
