// Stand-in for Minecraft/Forge.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonObject;

public class LootTable {
    public record Builder(JsonObject json) {
    }
}
