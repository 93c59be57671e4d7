// Stand-in for Minecraft/Forge.
package net.minecraft.data.tags;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import com.google.gson.*;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/** Writes data/<namespace>/tags/<folder>/<path>.json for each tag that addTags fills. */
public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Function<T, ResourceLocation> keys;
    private final Map<TagKey<T>, JsonArray> tags = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, Function<T, ResourceLocation> keys) {
        this.output = output;
        this.lookupProvider = lookupProvider;
        this.keys = keys;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected TagAppender<T> m_206424_(TagKey<T> tag) {
        return new TagAppender<>(tags.computeIfAbsent(tag, t -> new JsonArray()), keys);
    }

    @Override
    public void run() throws IOException {
        m_6577_(lookupProvider.join());
        // Written unchecked; the game fails when a tag names an element or tag that does not
        // exist.
        for (var tag : tags.entrySet()) {
            JsonObject json = new JsonObject();
            json.add("values", tag.getValue());
            ResourceLocation id = tag.getKey().location();
            output.write("data/" + id.namespace() + "/tags/" + tag.getKey().folder() + "/" + id.path() + ".json", json);
        }
    }

    public record TagAppender<T>(JsonArray values, Function<T, ResourceLocation> keys) {
        public TagAppender<T> m_255245_(T value) {
            values.add(keys.apply(value).toString());
            return this;
        }

        @SafeVarargs
        public final TagAppender<T> m_255179_(T... values) {
            for (T value : values) m_255245_(value);
            return this;
        }

        public TagAppender<T> m_206428_(TagKey<T> tag) {
            values.add("#" + tag.location());
            return this;
        }
    }
}
