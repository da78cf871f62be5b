// Stand-in for Minecraft's vanilla items that the mod names, registered under minecraft: ids.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.equipment.*;

public final class Items {
    public static final Item AIR = item("air", new Item.Properties());
    public static final Item LEATHER_HELMET = helmet("leather_helmet", ArmorMaterials.LEATHER);
    public static final Item COPPER_HELMET = helmet("copper_helmet", ArmorMaterials.COPPER);
    public static final Item CHAINMAIL_HELMET = helmet("chainmail_helmet", ArmorMaterials.CHAINMAIL);
    public static final Item IRON_HELMET = helmet("iron_helmet", ArmorMaterials.IRON);
    public static final Item GOLDEN_HELMET = helmet("golden_helmet", ArmorMaterials.GOLD);
    public static final Item DIAMOND_HELMET = helmet("diamond_helmet", ArmorMaterials.DIAMOND);
    public static final Item NETHERITE_HELMET = helmet("netherite_helmet", ArmorMaterials.NETHERITE);
    public static final Item TURTLE_HELMET = helmet("turtle_helmet", ArmorMaterials.TURTLE_SCUTE);
    public static final Item CARVED_PUMPKIN = item("carved_pumpkin", new Item.Properties()
            .component(DataComponents.EQUIPPABLE, Equippable.builder(EquipmentSlot.HEAD).build()));

    private static Item helmet(String name, ArmorMaterial material) {
        return item(name, new Item.Properties().humanoidArmor(material, ArmorType.HELMET));
    }
    private static Item item(String name, Item.Properties properties) {
        Identifier id = Identifier.parse(name);
        return Registry.register(BuiltInRegistries.ITEM, id, new Item(properties.setId(ResourceKey.create(Registries.ITEM, id))));
    }
}
