// Stand-in for Minecraft/Forge.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

/** The game's blocks the mod names, each with its item. */
public class Blocks {
    public static final Block f_50016_ = ForgeRegistries.BLOCKS.register(new ResourceLocation("air"), new Block(Properties.of()));
    public static final Block f_50069_ = of("stone", 1.5f);
    public static final Block f_49996_ = of("iron_ore", 3f);
    public static final Block f_50075_ = of("iron_block", 5f);
    public static final Block f_50089_ = of("diamond_ore", 3f);
    public static final Block f_50065_ = of("note_block", 0.8f);
    public static final Block f_50455_ = of("observer", 3f);
    public static final Block f_50085_ = of("spawner", 5f);
    public static final Block f_50752_ = of("bedrock", -1f);
    public static final Block f_50258_ = of("end_portal_frame", -1f);
    public static final Block f_50257_ = of("end_portal", -1f);
    public static final Block f_50142_ = of("nether_portal", -1f);
    public static final Block f_50272_ = of("command_block", -1f);
    public static final Block f_50375_ = of("barrier", -1f);
    public static final Block f_152480_ = of("light", -1f);

    /**
     * Only the destroy time is set. Sound types stay at stone, and tool requirements stay off,
     * even where Minecraft sets them differently.
     */
    private static Block of(String name, float destroyTime) {
        Block block = ForgeRegistries.BLOCKS.register(new ResourceLocation(name), new Block(Properties.of().m_60978_(destroyTime)));
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), new BlockItem(block, new Item.Properties()));
        return block;
    }
}
