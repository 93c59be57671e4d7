/*
 * Generates block tag files during data generation, placing the mod's blocks into one custom tag
 * and several vanilla block tags. Each get() call needs the blocks already registered when the
 * provider runs.
 */
package net.brirevex.grokmod.datagen;

import java.util.concurrent.CompletableFuture;

import net.brirevex.grokmod.block.ModBlocks;
import net.brirevex.grokmod.util.ModTags;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagGenerator extends BlockTagsProvider {
    public ModBlockTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                                @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "grokmod", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
        // The custom tag receives RAW_SAPPHIER_BLOCK plus the whole Forge ORES tag, so its
        // contents grow with whatever ends up in that tag.
        this.m_206424_(ModTags.Blocks.METAL_DETECTOR_VALUABLES)
                .m_255245_(ModBlocks.RAW_SAPPHIER_BLOCK.get())
                .m_206428_(Tags.Blocks.ORES);

        m_206424_(BlockTags.f_144282_)
                .m_255179_(ModBlocks.RAW_SAPPHIER_BLOCK.get(), ModBlocks.SAPPHIER_BLOCK.get(),
                        ModBlocks.RUBY_ORE.get(), ModBlocks.TOPAZ_ORE.get(),
                        ModBlocks.SOUND_BLOCK.get(), ModBlocks.RUBY_BLOCK.get(),
                        ModBlocks.TOPAZ_BLOCK.get());

        // This list holds five of the seven blocks. TOPAZ_ORE and SOUND_BLOCK are left out and
        // each go into its own tag below. So every block lands in exactly one of these last three
        // tags.
        m_206424_(BlockTags.f_144285_)
                .m_255179_(ModBlocks.RAW_SAPPHIER_BLOCK.get(), ModBlocks.RUBY_ORE.get(),
                        ModBlocks.SAPPHIER_BLOCK.get(), ModBlocks.RUBY_BLOCK.get(),
                        ModBlocks.TOPAZ_BLOCK.get());

        m_206424_(BlockTags.f_144284_)
                .m_255245_(ModBlocks.TOPAZ_ORE.get());

        m_206424_(BlockTags.f_144286_)
                .m_255245_(ModBlocks.SOUND_BLOCK.get());
    }
}
