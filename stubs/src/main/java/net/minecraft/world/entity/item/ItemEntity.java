// Stand-in for Minecraft/Forge.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack stack;
    /** Ticks before it can be picked up; Short.MAX_VALUE never runs out. */
    public int pickupDelay;

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(EntityType.ITEM, level);
        this.stack = stack;
        m_6034_(x, y, z);
    }

    @Override
    public void m_8119_() {
        // Items never age, despawn or merge here, unlike the game.
        super.m_8119_();
        if (pickupDelay > 0 && pickupDelay != Short.MAX_VALUE) pickupDelay--;
    }

    @Override
    public boolean m_6087_() { return !isRemoved(); }
    public void m_32010_(int delay) { pickupDelay = delay; }
    public ItemStack m_32055_() { return stack; }
}
