/*
 * Supplies the loot tables for mod blocks: m_245660_ registers a table for each of seven blocks,
 * and getKnownBlocks reports every entry in ModBlocks.BLOCKS. The four storage and sound blocks go
 * through m_245724_. The three ore and raw blocks each get a table from m_246109_, built from the
 * block and its raw item.
 */
package net.brirevex.grokmod.datagen.loot;

import java.util.Set;

import net.brirevex.grokmod.block.ModBlocks;
import net.brirevex.grokmod.item.ModItems;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockLootTables extends BlockLootSubProvider {
    public ModBlockLootTables() {
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_() {
        m_245724_(ModBlocks.SAPPHIER_BLOCK.get());
        m_245724_(ModBlocks.RUBY_BLOCK.get());
        m_245724_(ModBlocks.TOPAZ_BLOCK.get());
        m_245724_(ModBlocks.SOUND_BLOCK.get());

        // The lambda ignores its block argument and reads the registry object again. The raw
        // sapphier block pairs with RAW_SAPPHIER, just as each ore pairs with its raw item.
        m_246481_(ModBlocks.RAW_SAPPHIER_BLOCK.get(), block -> m_246109_(ModBlocks.RAW_SAPPHIER_BLOCK.get(), ModItems.RAW_SAPPHIER.get()));
        m_246481_(ModBlocks.RUBY_ORE.get(), block -> m_246109_(ModBlocks.RUBY_ORE.get(), ModItems.RAW_RUBY.get()));
        m_246481_(ModBlocks.TOPAZ_ORE.get(), block -> m_246109_(ModBlocks.TOPAZ_ORE.get(), ModItems.RAW_TOPAZ.get()));
    }

    protected Iterable<Block> getKnownBlocks() {
        // The bound method reference builds the stream when this method runs, so the returned
        // Iterable supports one pass; call the method again for another pass.
        return ModBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }
}
