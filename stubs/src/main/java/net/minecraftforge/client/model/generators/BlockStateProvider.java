// Stand-in for Minecraft/Forge.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.*;

import com.google.gson.*;

import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

/** Writes blockstates and the block and block item models that registerStatesAndModels asks for. */
public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final List<ModelFile> models = new ArrayList<>();
    private final Map<ResourceLocation, ResourceLocation> variants = new LinkedHashMap<>();

    /**
     * The mod id and file helper are ignored, so unlike Forge, no check is made that textures and
     * parent models exist.
     */
    public BlockStateProvider(PackOutput output, String modId, ExistingFileHelper existingFileHelper) {
        this.output = output;
    }

    protected abstract void registerStatesAndModels();

    public ModelFile cubeAll(Block block) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        ItemModelBuilder model = new ItemModelBuilder(new ResourceLocation(id.namespace(), "block/" + id.path()),
                new ResourceLocation("block/cube_all")).texture("all", new ResourceLocation(id.namespace(), "block/" + id.path()));
        models.add(model);
        return model;
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        models.add(new ModelFile(new ResourceLocation(id.namespace(), "item/" + id.path()), model.location));
        variants.put(id, model.location);
    }

    @Override
    public void run() throws IOException {
        registerStatesAndModels();
        for (ModelFile model : models) output.write(model.path(), model.json);
        for (var variant : variants.entrySet()) {
            JsonObject json = JsonParser.parseString("{\"variants\": {\"\": {\"model\": \"" + variant.getValue() + "\"}}}").getAsJsonObject();
            output.write("assets/" + variant.getKey().namespace() + "/blockstates/" + variant.getKey().path() + ".json", json);
        }
    }
}
