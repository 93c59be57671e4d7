// Stand-in for Minecraft/Forge.
package net.minecraft.data.loot;

import java.util.*;
import java.util.function.Function;

import com.google.gson.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.registries.ForgeRegistries;

/** Block loot tables in the game's JSON form; every known block must get one. */
public abstract class BlockLootSubProvider {
    private final Map<ResourceLocation, JsonObject> tables = new LinkedHashMap<>();

    /**
     * Both arguments are ignored; the game leaves out blocks whose features are off and drops the
     * explosion condition for explosion-resistant items.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
    }

    protected abstract void m_245660_();
    protected Iterable<Block> getKnownBlocks() { return ForgeRegistries.BLOCKS.getValues(); }

    public Map<ResourceLocation, JsonObject> generate() {
        m_245660_();
        // Every block is checked; the game skips blocks with no loot table and also fails on
        // tables made for no block.
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = tableId(block);
            if (!tables.containsKey(id)) throw new IllegalStateException("Missing loottable '" + id + "' for '" + ForgeRegistries.BLOCKS.getKey(block) + "'");
        }
        return tables;
    }

    private static ResourceLocation tableId(Block block) {
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey(block);
        return new ResourceLocation(key.namespace(), "blocks/" + key.path());
    }

    protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) {
        tables.put(tableId(block), factory.apply(block).json());
    }

    protected void m_245724_(Block block) {
        m_246481_(block, b -> table("""
                {"entries": [{"type": "minecraft:item", "name": "%s"}],
                 "conditions": [{"condition": "minecraft:survives_explosion"}]}""", b));
    }

    /** The block itself with Silk Touch, else the item with Fortune's ore-drops bonus. */
    protected LootTable.Builder m_246109_(Block block, Item item) {
        return table("""
                {"entries": [{"type": "minecraft:alternatives", "children": [
                  {"type": "minecraft:item", "name": "%s", "conditions": [{"condition": "minecraft:match_tool",
                    "predicate": {"enchantments": [{"enchantment": "minecraft:silk_touch", "levels": {"min": 1}}]}}]},
                  {"type": "minecraft:item", "name": "%s", "functions": [
                    {"function": "minecraft:apply_bonus", "enchantment": "minecraft:fortune", "formula": "minecraft:ore_drops"},
                    {"function": "minecraft:explosion_decay"}]}]}]}""", block, item);
    }

    private static LootTable.Builder table(String pool, ItemLike... items) {
        Object[] ids = java.util.Arrays.stream(items).map(i -> ItemLike.key(i).toString()).toArray();
        JsonObject json = JsonParser.parseString("{\"type\": \"minecraft:block\", \"pools\": [{\"rolls\": 1.0, \"bonus_rolls\": 0.0}]}").getAsJsonObject();
        JsonParser.parseString(String.format(pool, ids)).getAsJsonObject().entrySet()
                .forEach(e -> json.getAsJsonArray("pools").get(0).getAsJsonObject().add(e.getKey(), e.getValue()));
        return new LootTable.Builder(json);
    }
}
