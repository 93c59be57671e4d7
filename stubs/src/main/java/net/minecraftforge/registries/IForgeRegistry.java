// Stand-in for Minecraft/Forge.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

/** Entries by id, in order, for one kind of thing. */
public class IForgeRegistry<T> {
    public static final Map<ResourceLocation, IForgeRegistry<?>> ALL = new LinkedHashMap<>();
    public final ResourceLocation name;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> keys = new IdentityHashMap<>();
    private IForgeRegistry(ResourceLocation name) { this.name = name; }

    @SuppressWarnings("unchecked")
    public static <T> IForgeRegistry<T> of(ResourceLocation name) {
        return (IForgeRegistry<T>) ALL.computeIfAbsent(name, IForgeRegistry::new);
    }

    /**
     * Returns the value here, while Forge's register returns nothing.
     */
    public <V extends T> V register(ResourceLocation id, V value) {
        if (entries.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id);
        keys.put(value, id);
        return value;
    }

    public ResourceLocation getKey(T value) { return keys.get(value); }
    public T getValue(ResourceLocation id) { return entries.get(id); }
    public Collection<T> getValues() { return entries.values(); }
    public Collection<ResourceLocation> getKeys() { return entries.keySet(); }
}
