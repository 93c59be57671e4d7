// Stand-in for Minecraft/Forge.
package net.minecraft.data.recipes;

import java.io.IOException;
import java.util.*;
import java.util.function.Consumer;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

/** Writes data/<namespace>/recipes/<path>.json for each recipe; a repeated id fails the run. */
public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;
    public RecipeProvider(PackOutput output) { this.output = output; }
    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    @Override
    public void run() throws IOException {
        Map<ResourceLocation, FinishedRecipe> recipes = new LinkedHashMap<>();
        m_245200_(recipe -> {
            if (recipes.put(recipe.id(), recipe) != null) throw new IllegalStateException("Duplicate recipe " + recipe.id());
        });
        // Only recipe files are written; the game also writes each recipe's unlock advancement.
        for (FinishedRecipe recipe : recipes.values()) {
            output.write("data/" + recipe.id().namespace() + "/recipes/" + recipe.id().path() + ".json", recipe.json());
        }
    }

    protected static CriterionTriggerInstance m_125977_(ItemLike item) { return new CriterionTriggerInstance(item); }
    protected static String m_176602_(ItemLike item) { return "has_" + m_176632_(item); }
    protected static String m_176632_(ItemLike item) { return ItemLike.key(item).path(); }
}
