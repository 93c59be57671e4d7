// Stand-in for Minecraft/Forge.
package net.minecraft.world.entity;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    /**
     * Player and item types have no factory, so create throws a NullPointerException; the game's
     * item type builds an ItemEntity and its player type yields null.
     */
    public static final EntityType<Player> PLAYER = Builder.<Player>m_20704_(null, MobCategory.MISC).m_20699_(0.6f, 1.8f).m_20712_("player");
    public static final EntityType<ItemEntity> ITEM = Builder.<ItemEntity>m_20704_(null, MobCategory.MISC).m_20699_(0.25f, 0.25f).m_20712_("item");
    public static final EntityType<LivingEntity> f_20565_ = Builder.m_20704_(LivingEntity::new, MobCategory.MONSTER).m_20699_(16f, 8f).m_20712_("ender_dragon");
    public static final EntityType<LivingEntity> f_20496_ = Builder.m_20704_(LivingEntity::new, MobCategory.MONSTER).m_20699_(0.9f, 3.5f).m_20712_("wither");
    public static final EntityType<LivingEntity> f_217015_ = Builder.m_20704_(LivingEntity::new, MobCategory.MONSTER).m_20699_(0.9f, 2.9f).m_20712_("warden");
    public final String name;
    public final float width, height;
    private final EntityFactory<T> factory;

    private EntityType(EntityFactory<T> factory, float width, float height, String name) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.name = name;
    }

    public T create(Level level) { return factory.create(this, level); }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6f, height = 1.8f;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Tracking range and update interval are accepted and ignored.
         */
        public Builder<T> m_20702_(int range) { return this; }

        public Builder<T> m_20717_(int interval) { return this; }

        public EntityType<T> m_20712_(String name) { return new EntityType<>(factory, width, height, name); }
    }
}
