// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
/**
 * Only these items exist here, with no durability, stack size or other vanilla properties.
 */
public interface Items {
    Item AIR = item("air", false), LEATHER_HELMET = helmet("leather"), COPPER_HELMET = helmet("copper"), CHAINMAIL_HELMET = helmet("chainmail"),
            IRON_HELMET = helmet("iron"), GOLDEN_HELMET = helmet("golden"), DIAMOND_HELMET = helmet("diamond"), NETHERITE_HELMET = helmet("netherite"),
            TURTLE_HELMET = helmet("turtle"), CARVED_PUMPKIN = item("carved_pumpkin", true);
    private static Item helmet(String material) { return item(material + "_helmet", true); }
    private static Item item(String name, boolean head) {
        var id = Identifier.parse(name); var properties = new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id));
        return net.minecraft.core.Registry.register(BuiltInRegistries.ITEM, id, new Item(head ? properties.humanoidArmor(null, null) : properties));
    }
}
