// Stand-in for Minecraft/Forge.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

public class ItemModelBuilder extends ModelFile {
    public ItemModelBuilder(ResourceLocation location, ResourceLocation parent) { super(location, parent); }

    /**
     * Does not check that the texture exists, while Forge's builder checks through its
     * ExistingFileHelper.
     */
    public ItemModelBuilder texture(String key, ResourceLocation texture) {
        addTexture(key, texture);
        return this;
    }
}
