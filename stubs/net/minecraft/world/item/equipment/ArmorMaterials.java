// Stand-in for Minecraft's vanilla armour materials.
package net.minecraft.world.item.equipment;

public final class ArmorMaterials {
    public static final ArmorMaterial LEATHER = new ArmorMaterial("leather"), COPPER = new ArmorMaterial("copper"),
            CHAINMAIL = new ArmorMaterial("chainmail"), IRON = new ArmorMaterial("iron"), GOLD = new ArmorMaterial("gold"),
            DIAMOND = new ArmorMaterial("diamond"), NETHERITE = new ArmorMaterial("netherite"),
            TURTLE_SCUTE = new ArmorMaterial("turtle_scute");
}
