// Stand-in for Minecraft.
package net.minecraft.world.item.equipment;
public enum ArmorMaterials implements ArmorMaterial { LEATHER, COPPER, CHAINMAIL, IRON, GOLD, DIAMOND, NETHERITE, TURTLE_SCUTE }
