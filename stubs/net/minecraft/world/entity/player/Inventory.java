// Stand-in for Minecraft.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.world.item.*;
public class Inventory {
    List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY)); public List<ItemStack> getNonEquipmentItems() { return items; }
}
