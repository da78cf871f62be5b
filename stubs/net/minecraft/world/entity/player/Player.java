// Stand-in for Minecraft's player; the main hand holds the inventory's first slot.
package net.minecraft.world.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Player extends Avatar {
    private final String name;
    private final Inventory inventory = new Inventory();

    public Player(Level level, String name) { super(level); this.name = name; }
    public Component getName() { return Component.literal(name); }
    public UUID getUUID() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)); }
    public Inventory getInventory() { return inventory; }
    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.getNonEquipmentItems().get(0) : getItemBySlot(EquipmentSlot.OFFHAND);
    }
    public boolean isEquipped(Item item) { return getItemBySlot(EquipmentSlot.HEAD).is(item); }
}
