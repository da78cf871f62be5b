// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;
import net.minecraft.world.level.block.*;
public interface BlockBehaviour {
    /**
     * Every setting here is ignored.
     */
    class Properties {
        public static Properties of() { return new Properties(); } public Properties setId(net.minecraft.resources.ResourceKey<Block> id) { return this; }
        public Properties strength(float strength) { return this; } public Properties sound(SoundType sound) { return this; }
        public Properties noOcclusion() { return this; }
    }
}
