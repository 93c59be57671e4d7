// Stand-in for Minecraft/Forge.
package net.minecraft.advancements;

import net.minecraft.world.level.ItemLike;

/** The unlock trigger of a recipe: having the item. */
public record CriterionTriggerInstance(ItemLike item) {
}
