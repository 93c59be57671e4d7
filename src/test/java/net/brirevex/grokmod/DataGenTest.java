/*
 * Runs a full data generation into a temporary folder and checks the files written there. It
 * checks the file count in each output folder, the ruby crafting and cooking recipes, the two
 * block tags, the ore loot table, and the block state, block model and item models. Paths are
 * relative to that folder, which JUnit creates fresh for the test.
 */
package net.brirevex.grokmod;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraftforge.fml.ModLoader;

class DataGenTest extends TestWorld {
    @TempDir
    Path out;

    /**
     * Parses one generated file as a JSON object. A missing file throws, so a missing output fails
     * the test outright instead of comparing nulls.
     */
    JsonObject json(String path) throws Exception {
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    /**
     * Counts regular files recursively, so subfolders such as tags/blocks add their files but not
     * themselves. The walk stream is closed by try-with-resources.
     */
    long count(String folder) throws Exception {
        try (Stream<Path> files = Files.walk(out.resolve(folder))) {
            return files.filter(Files::isRegularFile).count();
        }
    }

    @Test
    void dataRunWritesWhatTheProvidersDescribe() throws Exception {
        ModLoader.runData(out);
        // The counts are, in order, block states, block models, item models, recipes and loot
        // tables. Seven block states and seven loot tables match the seven blocks.
        assertArrayEquals(new long[] {7, 7, 18, 21, 7}, new long[] {count("assets/grokmod/blockstates"), count("assets/grokmod/models/block"),
                count("assets/grokmod/models/item"), count("data/grokmod/recipes"), count("data/grokmod/loot_tables")});
        // Tag files are counted across both namespaces because the stone-tool tag is written under
        // minecraft.
        assertEquals(5, count("data/grokmod/tags") + count("data/minecraft/tags"));

        JsonObject shaped = json("data/grokmod/recipes/ruby_block.json");
        assertEquals("minecraft:crafting_shaped", shaped.get("type").getAsString());
        // A full 3x3 grid of rubies makes the block, and the reverse recipe gives back nine
        // rubies.
        assertEquals("[\"SSS\",\"SSS\",\"SSS\"]", shaped.get("pattern").toString());
        assertEquals("grokmod:ruby", shaped.getAsJsonObject("key").getAsJsonObject("S").get("item").getAsString());
        assertEquals("grokmod:ruby_block", shaped.getAsJsonObject("result").get("item").getAsString());
        JsonObject unpack = json("data/grokmod/recipes/ruby.json");
        assertEquals(9, unpack.getAsJsonObject("result").get("count").getAsInt());

        // Each pair holds a cooking type and its time in ticks: blasting takes 100, half the 200
        // of smelting. Both share experience 0.7 and group ruby, and the time is compared as its
        // string form.
        for (String[] cooking : new String[][] {{"smelting", "200"}, {"blasting", "100"}}) {
            JsonObject recipe = json("data/grokmod/recipes/ruby_from_" + cooking[0] + "_raw_ruby.json");
            assertEquals("minecraft:" + cooking[0], recipe.get("type").getAsString());
            assertEquals("grokmod:raw_ruby", recipe.getAsJsonObject("ingredient").get("item").getAsString());
            assertEquals("grokmod:ruby", recipe.get("result").getAsString());
            assertEquals(0.7f, recipe.get("experience").getAsFloat());
            assertEquals(cooking[1], recipe.get("cookingtime").getAsString());
            assertEquals("ruby", recipe.get("group").getAsString());
        }

        // The valuables tag lists one block directly and pulls in the whole forge ores tag by
        // reference, marked by the leading hash.
        assertEquals("[\"grokmod:raw_sapphier_block\",\"#forge:ores\"]",
                json("data/grokmod/tags/blocks/metal_detector_valuables.json").get("values").toString());
        assertEquals("[\"grokmod:sound_block\"]", json("data/minecraft/tags/blocks/needs_stone_tool.json").get("values").toString());

        String ore = json("data/grokmod/loot_tables/blocks/ruby_ore.json").toString();
        // The regex checks order inside the serialized table: the ore itself under silk touch
        // first, then raw ruby with fortune and ore drops.
        assertTrue(ore.matches(".*\"name\":\"grokmod:ruby_ore\".*silk_touch.*\"name\":\"grokmod:raw_ruby\".*fortune.*ore_drops.*"), ore);
        assertTrue(json("data/grokmod/loot_tables/blocks/ruby_block.json").toString().contains("\"name\":\"grokmod:ruby_block\""));

        assertEquals("grokmod:block/ruby_ore", json("assets/grokmod/blockstates/ruby_ore.json")
                .getAsJsonObject("variants").getAsJsonObject("").get("model").getAsString());
        assertEquals("{\"parent\":\"minecraft:block/cube_all\",\"textures\":{\"all\":\"grokmod:block/ruby_ore\"}}",
                json("assets/grokmod/models/block/ruby_ore.json").toString());
        assertEquals("grokmod:block/ruby_ore", json("assets/grokmod/models/item/ruby_ore.json").get("parent").getAsString());
        assertEquals("{\"parent\":\"minecraft:item/generated\",\"textures\":{\"layer0\":\"grokmod:item/pine_cone\"}}",
                json("assets/grokmod/models/item/pine_cone.json").toString());
    }
}
