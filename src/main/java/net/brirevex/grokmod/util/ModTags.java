/*
 * Groups tag keys by registry type in nested classes. A key only names the tag; the blocks that
 * belong to it are decided by the generated tag file.
 */
package net.brirevex.grokmod.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class ModTags {
    public static class Blocks {
        /**
         * What the metal detector reports; filled by ModBlockTagGenerator.
         */
        public static final TagKey<Block> METAL_DETECTOR_VALUABLES =
                BlockTags.create(new ResourceLocation("grokmod", "metal_detector_valuables"));
    }
}
