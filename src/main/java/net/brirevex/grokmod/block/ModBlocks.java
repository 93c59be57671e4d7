/*
 * Declares the mod's blocks with a Forge deferred register and pairs each block with an item.
 * Every block field goes through registerBlock. That method queues the block supplier in BLOCKS
 * and a BlockItem of the same name in ModItems.ITEMS. The fields hold handles whose suppliers only
 * run once registration fires. register must receive the mod event bus for these blocks to be
 * created.
 */
package net.brirevex.grokmod.block;

import java.util.function.Supplier;

import net.brirevex.grokmod.block.custom.SoundBlock;
import net.brirevex.grokmod.item.ModItems;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * Every name below is registered under the grokmod namespace, so sapphier_block becomes
     * grokmod:sapphier_block; each name must be unique within this register.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "grokmod");

    public static final RegistryObject<Block> SAPPHIER_BLOCK = registerBlock("sapphier_block", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60918_(SoundType.f_154654_)));

    public static final RegistryObject<Block> TOPAZ_BLOCK = registerBlock("topaz_block",
            ()-> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_49996_).m_60918_(SoundType.f_154654_)));

    public static final RegistryObject<Block> RUBY_BLOCK = registerBlock("ruby_block",
            ()-> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_49996_).m_60918_(SoundType.f_154654_)));



    /**
     * DropExperienceBlock takes its experience amount from the UniformInt, here any whole number
     * from 3 to 6 inclusive; RUBY_ORE below widens that to 1 to 10.
     */
    public static final RegistryObject<Block> TOPAZ_ORE = registerBlock("topaz_ore",
            ()-> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60978_(2f).m_60999_(), UniformInt.m_146622_(3, 6)));

    public static final RegistryObject<Block> RAW_SAPPHIER_BLOCK = registerBlock("raw_sapphier_block",
            ()-> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60978_(2f).m_60999_(), UniformInt.m_146622_(3, 6)));

    public static final RegistryObject<Block> RUBY_ORE = registerBlock("ruby_ore",
            ()-> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60978_(2f).m_60999_(), UniformInt.m_146622_(1, 10)));

    public static final RegistryObject<Block> SOUND_BLOCK = registerBlock("sound_block",
            ()-> new SoundBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60978_(2f).m_60999_()));




    private static<T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        // The item reuses the block's name so both share one id, and the handle returned to the
        // field is the block's, not the item's.
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    private static<T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block) {
        // block.get() runs only when the item supplier is invoked, which relies on blocks being
        // registered first; calling it earlier fails because the handle is still empty.
        return ModItems.ITEMS.register(name,
                () -> new BlockItem(block.get(), new Item.Properties()));
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
