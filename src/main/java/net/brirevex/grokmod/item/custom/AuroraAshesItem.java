/*
 * Fuel item that returns a fixed burn time of BURN_TIME, 16000, for every stack and recipe type,
 * ignoring both arguments.
 */
package net.brirevex.grokmod.item.custom;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;

import org.jetbrains.annotations.Nullable;

public class AuroraAshesItem extends Item {

    public static final int BURN_TIME = 16000;

    public AuroraAshesItem() {
        super(new Item.Properties().m_41487_(64));
    }

    @Override
    public int getBurnTime(ItemStack stack, @Nullable RecipeType<?> recipeType) {
        return BURN_TIME;
    }

}
