/*
 * Registers four creative tabs in the grokmod namespace through one deferred register. Each tab is
 * built from an icon supplier, a title component and a lambda that lists its entries. Both the
 * icon and the entry lambdas call get() on ModItems and ModBlocks registry objects, so those
 * objects are read only when a tab is built or filled, not when this class loads. Nothing here is
 * created until register hands the deferred register to an event bus.
 */
package net.brirevex.grokmod.item;

import net.brirevex.grokmod.block.ModBlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModTabs {
    /**
     * Uses the same "grokmod" namespace as ModItems, so the tab ids come out as
     * grokmod:grok_materials_tab and so on.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "grokmod");

    // --- Materials tab ---
    public static final RegistryObject<CreativeModeTab> GROK_MATERIALS_TAB = CREATIVE_MODE_TABS.register("grok_materials_tab",
            () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(ModItems.SAPPHIER.get()))
                    .m_257941_(Component.m_237115_("creativetab.grok_materials_tab"))
                    .m_257501_((pParameters, pOutput) -> {
                        // Entries show in the order they are added: for each gem, two blocks, then
                        // the gem, then its raw form. An item added to ModItems or ModBlocks stays
                        // out of every tab until a line for it is added here.
                        pOutput.m_246326_(ModBlocks.SAPPHIER_BLOCK.get());
                        pOutput.m_246326_(ModBlocks.RAW_SAPPHIER_BLOCK.get());
                        pOutput.m_246326_(ModItems.SAPPHIER.get());
                        pOutput.m_246326_(ModItems.RAW_SAPPHIER.get());
                        pOutput.m_246326_(ModBlocks.RUBY_BLOCK.get());
                        pOutput.m_246326_(ModBlocks.RUBY_ORE.get());
                        pOutput.m_246326_(ModItems.RUBY.get());
                        pOutput.m_246326_(ModItems.RAW_RUBY.get());
                        pOutput.m_246326_(ModBlocks.TOPAZ_BLOCK.get());
                        pOutput.m_246326_(ModBlocks.TOPAZ_ORE.get());
                        pOutput.m_246326_(ModItems.TOPAZ.get());
                        pOutput.m_246326_(ModItems.RAW_TOPAZ.get());
                    })
                    .m_257652_());

    // --- Equipment / utility tab ---
    public static final RegistryObject<CreativeModeTab> GROK_EQUIPMENT_TAB = CREATIVE_MODE_TABS.register("grok_equipment_tab",
            () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(ModItems.METAL_DETECTOR.get()))
                    .m_257941_(Component.m_237115_("creativetab.grok_equipment_tab"))
                    .m_257501_((pParameters, pOutput) -> {
                        // Holds the three items from the utility section of ModItems and uses the
                        // metal detector as the icon.
                        pOutput.m_246326_(ModItems.METAL_DETECTOR.get());
                        pOutput.m_246326_(ModItems.TELEKINESIS_STICK.get());
                        pOutput.m_246326_(ModItems.ADJUSTABLE_LAMP.get());
                    })
                    .m_257652_());

    // --- Functional blocks tab ---
    public static final RegistryObject<CreativeModeTab> GROK_FUNCTIONAL_BLOCKS_TAB = CREATIVE_MODE_TABS.register("grok_functional_blocks_tab",
            () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(ModBlocks.SOUND_BLOCK.get()))
                    .m_257941_(Component.m_237115_("grok functional blocks"))
                    .m_257501_((pParameters, pOutput) -> {
                        // The only entry, which is also the tab's icon.
                        pOutput.m_246326_(ModBlocks.SOUND_BLOCK.get());
                    })
                    .m_257652_());

    // --- Foods tab ---
    public static final RegistryObject<CreativeModeTab> GROK_FOODS_TAB = CREATIVE_MODE_TABS.register("grok_foods_tab",
            () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(ModItems.STRAWBERRY.get()))
                    .m_257941_(Component.m_237115_("grok foods"))
                    .m_257501_((pParameters, pOutput) -> {
                        // Pine cone and aurora ashes are listed here beside the strawberry,
                        // although ModItems registers them under fuel.
                        pOutput.m_246326_(ModItems.STRAWBERRY.get());
                        pOutput.m_246326_(ModItems.PINE_CONE.get());
                        pOutput.m_246326_(ModItems.AURORA_ASHES.get());
                    })
                    .m_257652_());

    /**
     * Attaches the deferred register to the given bus. Without this call none of the four
     * RegistryObject fields ever resolves, and get() on them has nothing to return.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
