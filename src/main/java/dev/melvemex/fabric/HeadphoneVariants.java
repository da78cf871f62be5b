/*
 * Registers an earbud item and a headphone item for each of eight helmet materials, and converts
 * stacks between a plain helmet and its fused earwear form. `init` fills the `ITEMS` map. `item`,
 * `items` and `restore` read that map, and so do the variant lookups in `material`, so they find
 * nothing before `init` runs. `fuse` swaps a known helmet for its variant item, keeps the helmet's
 * components and stores a copy of the helmet. `restore` reverses that, and `renderStack` picks the
 * stack to draw. Stacks of an unknown material keep their own item and only gain the attachment
 * flags.
 */
package dev.melvemex.fabric;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorMaterials;
import net.minecraft.world.item.equipment.ArmorType;

/** Earbud and headphone variants for each fusible vanilla helmet material. */
public final class HeadphoneVariants {
    /**
     * The three lists are parallel: index i of `MATERIALS`, `HELMETS` and `ARMOR` names the same
     * material. For example, index 4 is "gold", `GOLDEN_HELMET` and `ArmorMaterials.GOLD`, so
     * reordering one list alone breaks every lookup.
     */
    public static final List<String> MATERIALS = List.of(
            "leather", "copper", "chainmail", "iron", "gold", "diamond", "netherite", "turtle");
    private static final List<Item> HELMETS = List.of(Items.LEATHER_HELMET, Items.COPPER_HELMET,
            Items.CHAINMAIL_HELMET, Items.IRON_HELMET, Items.GOLDEN_HELMET, Items.DIAMOND_HELMET,
            Items.NETHERITE_HELMET, Items.TURTLE_HELMET);
    private static final List<ArmorMaterial> ARMOR = List.of(ArmorMaterials.LEATHER,
            ArmorMaterials.COPPER, ArmorMaterials.CHAINMAIL, ArmorMaterials.IRON,
            ArmorMaterials.GOLD, ArmorMaterials.DIAMOND, ArmorMaterials.NETHERITE,
            ArmorMaterials.TURTLE_SCUTE);
    /**
     * Keyed by registry path such as "earbuds_iron". Insertion order is kept, so `items()` lists
     * materials in `MATERIALS` order, with the earbuds before the headphones for each.
     */
    private static final Map<String, Item> ITEMS = new LinkedHashMap<>();

    public static void init() {
        for (int i = 0; i < MATERIALS.size(); i++) {
            // Two items per material, 16 in all, each with the armour stats of its material and
            // both attachment flags already set.
            for (boolean overEar : List.of(false, true)) {
                String name = (overEar ? "headphones_" : "earbuds_") + MATERIALS.get(i);
                Item.Properties props = new Item.Properties()
                        .setId(ResourceKey.create(Registries.ITEM, PartyContent.id(name)))
                        .humanoidArmor(ARMOR.get(i), ArmorType.HELMET)
                        .component(PartyContent.ATTACHED, true)
                        .component(PartyContent.OVER_EAR, overEar);
                // Only the netherite variants are made fire resistant.
                if (MATERIALS.get(i).equals("netherite")) props.fireResistant();
                ITEMS.put(name, Registry.register(
                        BuiltInRegistries.ITEM,
                        PartyContent.id(name), new Item(props)));
            }
        }
    }

    /**
     * An unknown material makes `indexOf` return -1, and `List.get` then throws
     * `IndexOutOfBoundsException`.
     */
    public static Item helmet(String material) { return HELMETS.get(MATERIALS.indexOf(material)); }

    /**
     * Resolves a vanilla helmet by its list position. Otherwise it scans the registered variants
     * of every material, and returns null when neither matches.
     */
    public static String material(ItemStack helmet) {
        int i = HELMETS.indexOf(helmet.getItem());
        if (i >= 0) return MATERIALS.get(i);
        for (String material : MATERIALS) {
            if (helmet.is(item(material, false)) || helmet.is(item(material, true))) return material;
        }
        return null;
    }

    public static Item item(String material, boolean overEar) {
        return ITEMS.get((overEar ? "headphones_" : "earbuds_") + material);
    }

    public static Collection<Item> items() { return ITEMS.values(); }

    /**
     * Example: an iron helmet fused with `overEar` true becomes a `headphones_iron` stack. A
     * leather or turtle helmet maps the same way, while a tagged helmet of another kind keeps its
     * own item.
     */
    public static ItemStack fuse(ItemStack helmet, boolean overEar) {
        String material = material(helmet);
        if (material == null) {
            ItemStack result = helmet.copyWithCount(1);
            result.set(PartyContent.ATTACHED, true);
            result.set(PartyContent.OVER_EAR, overEar);
            return result;
        }
        ItemStack result = new ItemStack(item(material, overEar));
        // Model and name are read from the fresh variant before `applyComponents` overwrites them
        // with the helmet's, then put back. The result looks like the variant but carries the
        // helmet's other components.
        Identifier model = result.get(DataComponents.ITEM_MODEL);
        Component name = result.get(DataComponents.ITEM_NAME);
        result.applyComponents(helmet.getComponents());
        result.set(DataComponents.ITEM_MODEL, model);
        result.set(DataComponents.ITEM_NAME, name);
        result.set(PartyContent.ATTACHED, true);
        result.set(PartyContent.OVER_EAR, overEar);
        // This count-1 copy is what `restore` later turns back into.
        result.set(PartyContent.ORIGINAL_HELMET, helmet.copyWithCount(1));
        return result;
    }

    public static ItemStack restore(ItemStack fused) {
        ItemStack original = fused.get(PartyContent.ORIGINAL_HELMET);
        // A variant stack without a stored helmet, such as one taken from the creative tab,
        // rebuilds a plain vanilla helmet of its material.
        if (original == null && ITEMS.containsValue(fused.getItem())) {
            original = new ItemStack(helmet(material(fused)));
        }
        // Not a variant and nothing stored: only the two flags are stripped, so the item itself is
        // unchanged.
        if (original == null) {
            ItemStack result = fused.copy();
            result.remove(PartyContent.ATTACHED);
            result.remove(PartyContent.OVER_EAR);
            return result;
        }
        ItemStack result = original.copy();
        // Components changed while fused, such as damage or dye, carry back onto the helmet. Model
        // and name are then reset to the original's, and the stored helmet copy, brought along by
        // `applyComponents`, is removed.
        result.applyComponents(fused.getComponents());
        result.set(DataComponents.ITEM_MODEL, original.get(DataComponents.ITEM_MODEL));
        result.set(DataComponents.ITEM_NAME, original.get(DataComponents.ITEM_NAME));
        result.remove(PartyContent.ATTACHED);
        result.remove(PartyContent.OVER_EAR);
        result.remove(PartyContent.ORIGINAL_HELMET);
        return result;
    }

    /** Display stack: the matching headphone variant, carrying the fused stack's dye colour. */
    public static ItemStack renderStack(ItemStack fused) {
        // A missing `OVER_EAR` flag counts as earbuds.
        boolean overEar = Boolean.TRUE.equals(fused.get(PartyContent.OVER_EAR));
        ItemStack original = fused.get(PartyContent.ORIGINAL_HELMET);
        // The stored helmet's material wins over the fused item's own. With no known material, the
        // base headphones or earbuds item is drawn instead.
        String material = material(original != null ? original : fused);
        ItemStack result = new ItemStack(material == null
                ? (overEar ? PartyContent.HEADPHONES : PartyContent.EARBUDS)
                : item(material, overEar));
        DyedItemColor dye = fused.get(DataComponents.DYED_COLOR);
        // Only the dye colour is carried over; every other component of the fused stack is left
        // off the display stack.
        if (dye != null) result.set(DataComponents.DYED_COLOR, dye);
        return result;
    }

    private HeadphoneVariants() {}
}
