// Stand-in for Minecraft/Forge.
package net.minecraft.data.recipes;

public enum RecipeCategory { MISC }
