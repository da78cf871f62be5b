// Stand-in for Minecraft.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
public class Player extends Avatar {
    String name; Inventory inventory = new Inventory(); public Player(net.minecraft.world.level.Level level, String name) { this.level = level; this.name = name; }
    public net.minecraft.network.chat.Component getName() { return net.minecraft.network.chat.Component.literal(name); }
    public Inventory getInventory() { return inventory; } public UUID getUUID() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }
    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.getNonEquipmentItems().get(0) : getItemBySlot(EquipmentSlot.OFFHAND); }
    public boolean isEquipped(Item item) { return getItemBySlot(EquipmentSlot.HEAD).is(item); }
}
