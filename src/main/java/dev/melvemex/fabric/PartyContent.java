/*
 * Declares and registers the mod's data components, items, blocks, block entity type, recipe
 * serializer and creative tab, all under the `melvemex` namespace. Most registration happens in
 * static initializers when the class first loads, top to bottom. `init` then adds the helmet
 * variants and the tab. `equipped` and `compatible` read the `ATTACHED` flag: one asks whether an
 * entity wears earwear, the other whether a stack may still be fused.
 */
package dev.melvemex.fabric;

import com.mojang.serialization.Codec;

import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class PartyContent {
    /**
     * All content lives in the "melvemex" namespace; for example, id("earbuds") is
     * melvemex:earbuds.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath("melvemex", path);
    }

    /**
     * Item tag naming the headgear that `compatible` allows into fusion.
     */
    public static final TagKey<Item> HEADGEAR = TagKey.create(Registries.ITEM, id("headgear_compatible"));
    /**
     * Persistent and network-synced, so the flag survives saving and reaches clients. `equipped`
     * treats any head stack with this flag set to true as worn earwear.
     */
    public static final DataComponentType<Boolean> ATTACHED = Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE,
            id("earbuds_attachment"), DataComponentType.<Boolean>builder()
                    .persistent(Codec.BOOL).networkSynchronized(ByteBufCodecs.BOOL).build());
    /**
     * A boolean component that is saved and synced in the same way as `ATTACHED`.
     */
    public static final DataComponentType<Boolean> PORTABLE_ON = Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE,
            id("portable_on"), DataComponentType.<Boolean>builder()
            .persistent(Codec.BOOL).networkSynchronized(ByteBufCodecs.BOOL).build());

    /**
     * Plain earbuds: they stack to 1, fit the head slot and take no damage when the wearer is
     * hurt. `HEADPHONES` below is built the same way.
     */
    public static final Item EARBUDS = Registry.register(BuiltInRegistries.ITEM, id("earbuds"), new Item(new Item.Properties()
            .setId(ResourceKey.create(Registries.ITEM, id("earbuds")))
            .stacksTo(1)
            .component(DataComponents.EQUIPPABLE, Equippable.builder(EquipmentSlot.HEAD).setDamageOnHurt(false).build())));

    public static final Item HEADPHONES = Registry.register(BuiltInRegistries.ITEM, id("headphones"), new Item(new Item.Properties()
            .setId(ResourceKey.create(Registries.ITEM, id("headphones")))
            .stacksTo(1)
            .component(DataComponents.EQUIPPABLE, Equippable.builder(EquipmentSlot.HEAD).setDamageOnHurt(false).build())));

    /**
     * On fused stacks, true means headphones and false means earbuds.
     */
    public static final DataComponentType<Boolean> OVER_EAR = Registry.register(
            BuiltInRegistries.DATA_COMPONENT_TYPE, id("over_ear_attachment"),
            DataComponentType.<Boolean>builder().persistent(Codec.BOOL)
                    .networkSynchronized(ByteBufCodecs.BOOL).build());

    /**
     * Holds a whole helmet stack, so it is encoded with the item stack codecs for both saving and
     * syncing.
     */
    public static final DataComponentType<ItemStack> ORIGINAL_HELMET = Registry.register(
            BuiltInRegistries.DATA_COMPONENT_TYPE, id("original_helmet"),
            DataComponentType.<ItemStack>builder().persistent(ItemStack.CODEC)
                    .networkSynchronized(ItemStack.STREAM_CODEC).build());

    public static final PartyBlock SPEAKER = block("speaker", false);
    /**
     * The boombox gets radius 48; the speaker and antenna use the default 24.
     */
    public static final PartyBlock BOOMBOX = block("boombox", false, 48);
    public static final PartyBlock ANTENNA = block("broadcast_antenna", true);
    /**
     * All three blocks share one block entity type. This field must stay below them, since static
     * fields initialise in order and the blocks would otherwise still be null here.
     */
    public static final BlockEntityType<PartyBlockEntity> DEVICE_ENTITY = Registry.register(
            BuiltInRegistries.BLOCK_ENTITY_TYPE, id("device"), new BlockEntityType<>(
                    PartyBlockEntity::new, Set.of(SPEAKER, BOOMBOX, ANTENNA)));

    public static final RecipeSerializer<HelmetFusionRecipe> FUSION = Registry.register(
            BuiltInRegistries.RECIPE_SERIALIZER, id("helmet_fusion"),
            new RecipeSerializer<>(HelmetFusionRecipe.MAP_CODEC, HelmetFusionRecipe.STREAM_CODEC));

    private static PartyBlock block(String name, boolean antenna) {
        return block(name, antenna, 24);
    }

    /**
     * Registers the block and an item under the same id. "speaker" gets a `PortableSpeakerItem`,
     * and the others get a plain `BlockItem` named from the block.
     */
    private static PartyBlock block(String name, boolean antenna, int radius) {
        ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, id(name));
        PartyBlock block = Registry.register(BuiltInRegistries.BLOCK, key,
                new PartyBlock(BlockBehaviour.Properties.of().setId(key).strength(1.8F)
                        .sound(SoundType.METAL).noOcclusion(), antenna, radius));
        Registry.register(BuiltInRegistries.ITEM, id(name), name.equals("speaker")
                ? new PortableSpeakerItem(block, new Item.Properties()
                        .setId(ResourceKey.create(Registries.ITEM, id(name)))
                        .useBlockDescriptionPrefix())
                : new BlockItem(block, new Item.Properties()
                .setId(ResourceKey.create(Registries.ITEM, id(name))).useBlockDescriptionPrefix()));
        return block;
    }

    public static void init() {
        // The variant items are registered here rather than in static fields, before the tab that
        // lists them.
        HeadphoneVariants.init();
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, id("melvemex"),
                CreativeModeTab.builder(CreativeModeTab.Row.TOP, 0)
                        .title(Component.translatable("itemGroup.melvemex"))
                        .icon(() -> new ItemStack(HEADPHONES))
                        .displayItems((params, entries) -> {
                            entries.accept(EARBUDS);
                            entries.accept(HEADPHONES);
                            entries.accept(SPEAKER);
                            entries.accept(BOOMBOX);
                            entries.accept(ANTENNA);
                            // Variants follow the five base entries, in material order with
                            // earbuds before headphones.
                            HeadphoneVariants.items().forEach(entries::accept);
                        })
                        .build());
    }

    public static boolean equipped(LivingEntity entity) {
        ItemStack head = entity.getItemBySlot(EquipmentSlot.HEAD);
        // True for the plain earbuds or headphones, or for any head stack whose `ATTACHED` flag is
        // set, which covers fused helmets of any kind.
        return head.is(EARBUDS) || head.is(HEADPHONES)
                || Boolean.TRUE.equals(head.get(ATTACHED));
    }

    /** Single head-slot items in the headgear tag that are not earbuds, headphones or already fused. */
    public static boolean compatible(ItemStack stack) {
        Equippable equippable = stack.get(DataComponents.EQUIPPABLE);
        // The count must be 1, and a stack already flagged `ATTACHED` is rejected, so a helmet
        // cannot be fused twice.
        return stack.is(HEADGEAR) && equippable != null
                && equippable.slot() == EquipmentSlot.HEAD
                && stack.getCount() == 1
                && !stack.is(EARBUDS) && !stack.is(HEADPHONES)
                && !Boolean.TRUE.equals(stack.get(ATTACHED));
    }

    private PartyContent() {}
}
