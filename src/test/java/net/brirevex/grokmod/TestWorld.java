/*
 * Before each test, loads the mod for the client side and starts a world. It keeps that world's
 * server, overworld and player in fields. Tests then place entities with spawn or pig and advance
 * time with tick.
 */
package net.brirevex.grokmod;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeEach;

/** The mod loaded as a client loads it, and a fresh world with one player at (0.5, 64, 0.5) for each test. */
abstract class TestWorld {
    static final EntityType<LivingEntity> PIG = EntityType.Builder.m_20704_(LivingEntity::new, MobCategory.CREATURE)
            .m_20699_(0.9f, 0.9f).m_20712_("pig");
    MinecraftServer server;
    ServerLevel level;
    ServerPlayer player;

    @BeforeEach
    void startWorld() throws Exception {
        ModLoader.load(Dist.CLIENT, true);
        server = ModLoader.startWorld(Dist.CLIENT);
        level = server.overworld();
        // The server player is looked up by the UUID of the client's local player, so the client
        // must have joined by this point.
        player = server.m_6846_().m_11259_(Minecraft.m_91087_().f_91074_.m_20148_());
    }

    <T extends net.minecraft.world.entity.Entity> T spawn(T entity, double x, double y, double z) {
        entity.m_6034_(x, y, z);
        level.m_7967_(entity);
        return entity;
    }

    LivingEntity pig(double x, double y, double z) { return spawn(PIG.create(level), x, y, z); }

    void tick(int times) {
        // A count of zero or less runs no tick.
        for (int i = 0; i < times; i++) server.tick();
    }
}
