// Stand-in for Minecraft.
package net.minecraft.world.item.equipment;
import net.minecraft.world.entity.*;
/**
 * Only slot and damageOnHurt are kept.
 */
public record Equippable(EquipmentSlot slot, boolean damageOnHurt) {
    public static Builder builder(EquipmentSlot slot) { return new Builder(slot, true); }
    public record Builder(EquipmentSlot slot, boolean damageOnHurt) {
        public Builder setDamageOnHurt(boolean damageOnHurt) { return new Builder(slot, damageOnHurt); }
        public Equippable build() { return new Equippable(slot, damageOnHurt); }
    }
}
