// Stand-in for Minecraft/Forge.
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {
}
