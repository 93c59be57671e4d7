// Stand-in for Minecraft/Forge.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String name) {
}
