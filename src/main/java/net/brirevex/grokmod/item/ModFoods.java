/*
 * Holds the food properties that ModItems attaches to the strawberry item.
 */
package net.brirevex.grokmod.item;

import net.minecraft.world.food.FoodProperties;

public class ModFoods {
    public static final FoodProperties STRAWBERRY = new FoodProperties.Builder()
            .m_38760_(2)
            .m_38758_(0.2F)
            .m_38766_()
            .m_38767_();
}
