// Stand-in for Minecraft's armour type.
package net.minecraft.world.item.equipment;

public enum ArmorType { HELMET }
