// Stand-in for Minecraft/Forge.
package net.minecraft.data.recipes;

import java.util.*;

import com.google.gson.*;

import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder {
    private final List<String> rows = new ArrayList<>();
    private final JsonObject key = new JsonObject();
    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result) { super(category, result, 1); }

    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) {
        return new ShapedRecipeBuilder(category, result);
    }

    /**
     * No width check; the game rejects rows of unequal width.
     */
    public ShapedRecipeBuilder m_126130_(String row) {
        rows.add(row);
        return this;
    }

    /**
     * The game rejects a repeated or space symbol.
     */
    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) {
        key.add(symbol.toString(), Ingredient.m_43929_(item).toJson());
        return this;
    }

    @Override
    protected String type() { return "minecraft:crafting_shaped"; }

    @Override
    protected void write(JsonObject json) {
        json.add("key", key);
        JsonArray pattern = new JsonArray();
        rows.forEach(pattern::add);
        json.add("pattern", pattern);
        json.add("result", resultJson());
    }
}
