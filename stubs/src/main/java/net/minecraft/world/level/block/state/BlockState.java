// Stand-in for Minecraft/Forge.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.registries.ForgeRegistries;

public record BlockState(Block m_60734_, Map<Property<?>, Comparable<?>> values) {
    public boolean m_60713_(Block block) { return m_60734_ == block; }
    public boolean m_204336_(TagKey<Block> tag) { return tag.ids().contains(ForgeRegistries.BLOCKS.getKey(m_60734_)); }
    public boolean m_60795_() { return m_60734_ == Blocks.f_50016_; }

    /** Air and the light block let rays, projectiles and falling entities through. */
    public boolean blocksMotion() { return !m_60795_() && m_60734_ != Blocks.f_152480_; }
    public float m_60800_(BlockGetter level, BlockPos pos) { return m_60734_.properties.destroyTime; }

    /**
     * Unlike Minecraft, which throws for a property the block lacks, this adds any property.
     */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(m_60734_, changed);
    }

    /**
     * A property that was never set gives null here, unlike Minecraft, which throws.
     */
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) { return (T) values.get(property); }

    /** Forge: the stack a pick of this block gives. */
    public ItemStack getCloneItemStack(HitResult target, BlockGetter level, BlockPos pos, Player player) {
        return new ItemStack(m_60734_);
    }
}
