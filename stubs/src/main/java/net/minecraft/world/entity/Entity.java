// Stand-in for Minecraft/Forge.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

/** Position, motion, gravity, a box from its type, a tick count and Forge's persistent data. */
public abstract class Entity {
    private static int nextId;
    public int f_19797_;
    public int f_19802_;
    public boolean f_19864_;
    protected final EntityType<?> type;
    private final Level level;
    private final int id = nextId++;
    protected UUID uuid = UUID.randomUUID();
    private final CompoundTag persistentData = new CompoundTag();
    private Vec3 position = Vec3.f_82478_, motion = Vec3.f_82478_, look = new Vec3(0, 0, 1);
    private boolean noGravity, shiftKeyDown, removed;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    /** Moves by its motion, falls unless it has no gravity, and lands on top of a solid block. */
    public void m_8119_() {
        // The game's base tick does not move an entity; here every entity moves, so motion
        // (0,-1,0) becomes (0,-1.02,0) after one tick.
        f_19797_++;
        position = position.m_82549_(motion);
        motion = motion.m_82490_(0.98).m_82520_(0, noGravity ? 0 : -0.04, 0);
        BlockPos pos = m_20183_();
        // Only the block at the new position is tested, not the path swept.
        if (level.m_8055_(pos).blocksMotion()) {
            position = new Vec3(position.f_82479_, pos.m_123342_() + 1, position.f_82481_);
            motion = new Vec3(motion.f_82479_, 0, motion.f_82481_);
        }
    }

    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public CompoundTag getPersistentData() { return persistentData; }
    public Level m_9236_() { return level; }
    public EntityType<?> m_6095_() { return type; }
    public int m_19879_() { return id; }
    public UUID m_20148_() { return uuid; }
    public String m_20149_() { return uuid.toString(); }
    public DamageSources m_269291_() { return new DamageSources(); }
    public void m_146870_() { removed = true; }
    public boolean isRemoved() { return removed; }
    public boolean m_5833_() { return false; }
    public boolean m_6087_() { return false; }
    public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
    public boolean m_6144_() { return shiftKeyDown; }
    /**
     * Crouching mirrors the shift key; the game derives it from pose.
     */
    public boolean m_6047_() { return shiftKeyDown; }
    public void m_20242_(boolean value) { noGravity = value; }
    public boolean isNoGravity() { return noGravity; }
    public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }
    public Vec3 m_20182_() { return position; }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public double m_20188_() { return position.f_82480_ + type.height * 0.85; }
    public Vec3 m_146892_() { return new Vec3(m_20185_(), m_20188_(), m_20189_()); }
    public BlockPos m_20183_() { return BlockPos.m_274561_(m_20185_(), m_20186_(), m_20189_()); }
    public Vec3 m_20184_() { return motion; }
    public void m_20256_(Vec3 motion) { this.motion = motion; }

    /** Points the entity's look along the direction given. */
    public void lookAlong(Vec3 direction) { look = direction.m_82541_(); }
    public Vec3 m_20154_() { return look; }
    /**
     * Partial ticks are ignored and the look is stored, not computed from rotation.
     */
    public Vec3 m_20252_(float partialTicks) { return look; }

    public AABB m_20191_() {
        double w = type.width / 2;
        return new AABB(m_20185_() - w, m_20186_(), m_20189_() - w, m_20185_() + w, m_20186_() + type.height, m_20189_() + w);
    }

    public double m_20280_(Entity other) { return position.m_82557_(other.position); }
}
