// Stand-in for Minecraft/Forge.
package net.minecraft.world.item.crafting;

import java.util.Arrays;

import com.google.gson.*;

import net.minecraft.world.level.ItemLike;

public record Ingredient(ItemLike... items) {
    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(items); }

    public JsonElement toJson() {
        JsonArray all = new JsonArray();
        Arrays.stream(items).forEach(item -> {
            JsonObject json = new JsonObject();
            json.addProperty("item", ItemLike.key(item).toString());
            all.add(json);
        });
        return all.size() == 1 ? all.get(0) : all;
    }
}
