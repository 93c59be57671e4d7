package net.brirevex.grokmod;

import net.brirevex.grokmod.block.ModBlocks;
import net.brirevex.grokmod.entity.ModEntities;
import net.brirevex.grokmod.item.ModCreativeModTabs;
import net.brirevex.grokmod.item.ModItems;
import net.brirevex.grokmod.network.GrokModNetwork;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point: hands the mod event bus to every register and sets up the channel.
 */
@Mod("grokmod")
public class GrokMod {
    public GrokMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModCreativeModTabs.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModEntities.register(modEventBus);

        GrokModNetwork.registerMessages();
    }
}
