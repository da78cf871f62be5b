// Stand-in for Minecraft.
package net.minecraft.world.entity.player;
import net.minecraft.world.entity.*;
public class Player extends LivingEntity {
    String name; public Player(net.minecraft.world.level.Level level, String name) { this.level = level; this.name = name; }
    public net.minecraft.network.chat.Component getName() { return net.minecraft.network.chat.Component.literal(name); }
    /**
     * Always the offline-mode UUID for the name.
     */
    public java.util.UUID getUUID() { return java.util.UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }
}
