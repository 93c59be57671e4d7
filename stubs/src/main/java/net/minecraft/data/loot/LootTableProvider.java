// Stand-in for Minecraft/Forge.
package net.minecraft.data.loot;

import java.io.IOException;
import java.util.*;
import java.util.function.Supplier;

import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

/** Writes data/<namespace>/loot_tables/<path>.json for each table its sub-providers give. */
public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final List<SubProviderEntry> subProviders;

    /**
     * requiredTables is ignored; the game fails the run if any is not generated.
     */
    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.output = output;
        this.subProviders = subProviders;
    }

    @Override
    public void run() throws IOException {
        for (SubProviderEntry entry : subProviders) {
            for (var table : entry.provider().get().generate().entrySet()) {
                ResourceLocation id = table.getKey();
                output.write("data/" + id.namespace() + "/loot_tables/" + id.path() + ".json", table.getValue());
            }
        }
    }

    public record SubProviderEntry(Supplier<? extends BlockLootSubProvider> provider, LootContextParamSet paramSet) {
    }
}
