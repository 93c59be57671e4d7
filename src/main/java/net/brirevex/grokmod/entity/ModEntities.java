/*
 * Holds the mod's entity-type registry: a DeferredRegister for ENTITY_TYPES under namespace
 * "grokmod" with one entry, thrown_block. Its builder makes ThrownBlockEntity through the
 * (EntityType, Level) constructor. register must be given the event bus so the entry is registered
 * before THROWN_BLOCK.get() is used.
 */
package net.brirevex.grokmod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "grokmod");

    /**
     * The supplier runs when the register fires, not at class load. "thrown_block" is both the
     * registry path and the string passed to m_20712_.
     */
    public static final RegistryObject<EntityType<ThrownBlockEntity>> THROWN_BLOCK = ENTITIES.register("thrown_block",
            () -> EntityType.Builder.<ThrownBlockEntity>m_20704_(ThrownBlockEntity::new, MobCategory.MISC)
                    .m_20699_(0.25f, 0.25f)
                    .m_20702_(4)
                    .m_20717_(10)
                    .m_20712_("thrown_block"));

    public static void register(IEventBus eventBus) {
        ENTITIES.register(eventBus);
    }
}
