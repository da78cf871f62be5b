// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;
public record RecipeSerializer<T>(com.mojang.serialization.MapCodec<T> codec, net.minecraft.network.codec.StreamCodec<net.minecraft.network.FriendlyByteBuf, T> streamCodec) {}
