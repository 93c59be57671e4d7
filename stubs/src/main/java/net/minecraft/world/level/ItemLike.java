// Stand-in for Minecraft/Forge.
package net.minecraft.world.level;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public interface ItemLike {
    Item asItem();
    static ResourceLocation key(ItemLike item) { return ForgeRegistries.ITEMS.getKey(item.asItem()); }
}
