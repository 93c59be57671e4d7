// Stand-in for Minecraft/Forge.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
    public static final Property<Integer> f_61422_ = new Property<>("level");
}
