// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public abstract class LivingEntity {
    protected Level level; double x, y, z; public Level level() { return level; }
    public double getX() { return x; } public double getY() { return y; } public double getZ() { return z; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    /**
     * Always EMPTY here; Minecraft returns the equipped stack.
     */
    public ItemStack getItemBySlot(EquipmentSlot slot) { return ItemStack.EMPTY; }
}
