// Stand-in for Minecraft/Forge.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

/** A model at assets/<namespace>/models/<path>.json, with its parent and its textures. */
public class ModelFile {
    public final ResourceLocation location;
    public final JsonObject json = new JsonObject();
    private final JsonObject textures = new JsonObject();

    public ModelFile(ResourceLocation location, ResourceLocation parent) {
        this.location = location;
        json.addProperty("parent", parent.toString());
    }

    protected void addTexture(String key, ResourceLocation texture) {
        textures.addProperty(key, texture.toString());
        json.add("textures", textures);
    }

    public String path() { return "assets/" + location.namespace() + "/models/" + location.path() + ".json"; }
}
