// Stand-in for Minecraft/Forge.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.*;

import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput output;
    private final String modId;
    private final List<ModelFile> models = new ArrayList<>();

    protected ItemModelProvider(PackOutput output, String modId, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modId = modId;
    }

    protected abstract void registerModels();

    /**
     * Unlike Forge, the parent model is not checked to exist, because the file helper is ignored.
     */
    public ItemModelBuilder withExistingParent(String name, ResourceLocation parent) {
        ItemModelBuilder model = new ItemModelBuilder(new ResourceLocation(modId, "item/" + name), parent);
        models.add(model);
        return model;
    }

    @Override
    public void run() throws IOException {
        registerModels();
        for (ModelFile model : models) output.write(model.path(), model.json);
    }
}
