// Stand-in for Minecraft's armour material.
package net.minecraft.world.item.equipment;

public record ArmorMaterial(String name) {}
