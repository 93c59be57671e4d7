// Stand-in for Minecraft/Forge.
package net.minecraft.tags;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.*;

import com.google.gson.*;

import net.minecraft.resources.ResourceLocation;

/** A tag, read once from data/<namespace>/tags/<folder>/<path>.json on the classpath; a missing file is empty. */
public record TagKey<T>(String folder, ResourceLocation location) {
    private static final Map<TagKey<?>, Set<ResourceLocation>> LOADED = new HashMap<>();

    public Set<ResourceLocation> ids() {
        Set<ResourceLocation> ids = LOADED.get(this);
        if (ids != null) return ids;
        ids = new HashSet<>();
        // Caching the empty set before reading means a tag that includes itself stops there
        // instead of looping.
        LOADED.put(this, ids);
        var in = TagKey.class.getResourceAsStream("/data/" + location.namespace() + "/tags/" + folder + "/" + location.path() + ".json");
        if (in == null) return ids;
        for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("values")) {
            // Object entries with a required flag, which the game accepts, would throw here.
            String id = value.getAsString();
            if (id.startsWith("#")) ids.addAll(new TagKey<T>(folder, new ResourceLocation(id.substring(1))).ids());
            else ids.add(new ResourceLocation(id));
        }
        return ids;
    }
}
