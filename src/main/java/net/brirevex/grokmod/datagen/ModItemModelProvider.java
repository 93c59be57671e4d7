/*
 * Generates flat item model files during data generation for the listed items; block items get
 * theirs from ModBlockStateProvider instead.
 */
package net.brirevex.grokmod.datagen;

import net.brirevex.grokmod.item.ModItems;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "grokmod", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        simpleItem(ModItems.RAW_SAPPHIER);
        simpleItem(ModItems.SAPPHIER);
        simpleItem(ModItems.TOPAZ);
        simpleItem(ModItems.RAW_TOPAZ);
        simpleItem(ModItems.RUBY);
        simpleItem(ModItems.RAW_RUBY);
        simpleItem(ModItems.METAL_DETECTOR);
        simpleItem(ModItems.TELEKINESIS_STICK);
        simpleItem(ModItems.STRAWBERRY);
        simpleItem(ModItems.PINE_CONE);
        simpleItem(ModItems.AURORA_ASHES);
    }

    /**
     * If m_135815_ of the id is "ruby", this writes a model named ruby with parent
     * minecraft:item/generated and layer0 texture grokmod:item/ruby. withExistingParent checks the
     * parent through the ExistingFileHelper. An item left out of registerModels gets no model.
     */
    private ItemModelBuilder simpleItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation("grokmod", "item/" + item.getId().m_135815_()));
    }
}
