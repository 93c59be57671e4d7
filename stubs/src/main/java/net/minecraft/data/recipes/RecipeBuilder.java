// Stand-in for Minecraft/Forge.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeBuilder {
    protected final RecipeCategory category;
    protected final ItemLike result;
    protected final int count;
    private String group;

    protected RecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result;
        this.count = count;
    }

    /** The recipe's own fields, written after its type, category and group. */
    protected abstract void write(JsonObject json);
    /**
     * Ignored; the game keeps it for an unlock advancement, required to save.
     */
    public RecipeBuilder m_126132_(String name, CriterionTriggerInstance trigger) { return this; }

    public RecipeBuilder m_126145_(String group) {
        this.group = group;
        return this;
    }

    public void m_176498_(Consumer<FinishedRecipe> writer) { m_176500_(writer, ItemLike.key(result).toString()); }

    /**
     * The game rejects an id equal to the default; this accepts it.
     */
    public void m_176500_(Consumer<FinishedRecipe> writer, String id) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type());
        json.addProperty("category", category.name().toLowerCase());
        if (group != null) json.addProperty("group", group);
        write(json);
        writer.accept(new FinishedRecipe(new ResourceLocation(id), json));
    }

    protected abstract String type();

    protected JsonObject resultJson() {
        JsonObject json = new JsonObject();
        json.addProperty("item", ItemLike.key(result).toString());
        if (count > 1) json.addProperty("count", count);
        return json;
    }
}
