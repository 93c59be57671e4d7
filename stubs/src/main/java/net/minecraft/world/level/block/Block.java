// Stand-in for Minecraft/Forge.
package net.minecraft.world.level.block;

import java.util.*;

import org.jetbrains.annotations.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
    private final BlockState defaultState = new BlockState(this, Map.of());
    public Block(Properties properties) { super(properties); }
    public BlockState m_49966_() { return defaultState; }

    @Override
    public Item asItem() { return Item.BY_BLOCK.get(this); }

    /**
     * Minecraft turns slashes in the path into dots for the key; here the path is kept as it is.
     */
    public String m_7705_() {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
        return "block." + id.namespace() + "." + id.path();
    }

    public void m_5871_(ItemStack stack, @Nullable BlockGetter level, List<Component> tooltip, TooltipFlag flag) {
    }
}
