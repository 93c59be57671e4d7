/*
 * Throwable projectile that carries an item stack and gives it back as an item entity when it is
 * done. Persistent data keys Boomerang, OwnerUUID and ImpactLevel set its behaviour. The fields
 * hits and returning link the tick and the two hit handlers. Only with Boomerang set does the
 * server tick steer it back toward the owner, catch it near them, let it survive up to four living
 * hits and bounce off the first block.
 */
package net.brirevex.grokmod.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ThrownBlockEntity extends ThrowableItemProjectile {
    /**
     * Living-entity hits in boomerang mode; the fifth hit drops the stack and discards the entity.
     */
    private int hits = 0;

    /**
     * Set once and never cleared here, either by the tick on age or distance or by the first block
     * hit. While set, the steering weight is larger, living-hit damage is multiplied by 1.5, and
     * the next block hit drops the stack.
     */
    private boolean returning = false;

    public ThrownBlockEntity(EntityType<? extends ThrownBlockEntity> type, Level level) {
        super(type, level);
    }

    /**
     * The type comes from ModEntities.THROWN_BLOCK, so that register must already have fired.
     */
    public ThrownBlockEntity(Level level, LivingEntity owner, ItemStack stack) {
        super(ModEntities.THROWN_BLOCK.get(), owner, level);
        this.m_37446_(stack.m_41777_());
    }

    @Override
    protected Item m_7881_() {
        return Items.f_41905_;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Everything after this runs on the server only, which the ServerLevel casts below depend
        // on.
        if (this.m_9236_().f_46443_) return;

        if (this.getPersistentData().m_128471_("Boomerang")) {
            // For its first 10 values of f_19797_ it flies unsteered, and it stays unsteered when
            // no player with the stored UUID is found.
            if (this.f_19797_ > 10) {
                UUID ownerUUID = this.getPersistentData().m_128342_("OwnerUUID");
                Player owner = ((ServerLevel)this.m_9236_()).m_46003_(ownerUUID);
                if (owner != null) {
                    double distSq = this.m_20280_(owner);
                    // Age above 20 stops a catch at launch, when the owner is still close. The
                    // catch radius is 1.5 blocks, compared squared as 2.25. The stack drops at the
                    // owner's feet with m_32010_(0), and the entity is discarded.
                    if (this.f_19797_ > 20 && distSq < 1.5 * 1.5) {
                        ItemEntity drop = new ItemEntity(this.m_9236_(), owner.m_20185_(), owner.m_20186_(), owner.m_20189_(), this.m_7846_());
                        drop.m_32010_(0);
                        this.m_9236_().m_7967_(drop);
                        this.m_146870_();
                        return;
                    }

                    // Turns back once age passes 40 or distance passes 20 blocks (squared 400),
                    // whichever comes first.
                    if (!returning && (this.f_19797_ > 40 || distSq > 20 * 20)) {
                        this.returning = true;
                    }

                    Vec3 targetPos = owner.m_20182_().m_82520_(0.0, 1.2, 0.0);
                    // Aims 1.2 above the owner's position. For example, a 3-block gap becomes a
                    // 0.2-length vector toward that point.
                    Vec3 dir = targetPos.m_82546_(this.m_20182_()).m_82541_().m_82490_(0.2);

                    Vec3 vel = this.m_20184_();
                    // That vector is combined with the current velocity, weighted 0.12 when
                    // returning and 0.05 when outbound, so the turn back is sharper.
                    this.m_20256_(vel.m_165921_(dir, returning ? 0.12 : 0.05));

                    // One particle every second tick, when f_19797_ is even.
                    if (this.f_19797_ % 2 == 0) {
                        ((ServerLevel)this.m_9236_()).m_8767_(ParticleTypes.f_123760_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 1, 0, 0, 0, 0);
                    }
                }
            }
        }
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity e = result.m_82443_();
        boolean isBoomerang = this.getPersistentData().m_128471_("Boomerang");

        if (e instanceof LivingEntity living) {
            float speed = (float)this.m_20184_().m_82553_();
            int count = this.m_7846_().m_41613_();
            int impact = this.getPersistentData().m_128451_("ImpactLevel");
            // Clamped to [1, 12]. Example: 16 items, speed 1.5 and ImpactLevel 2 give 0.5 + 3.2 +
            // 1.2 + 2 = 6.9; 64 items at speed 2 give 14.9, which clamps to 12.
            float dmg = Math.max(1.0f, Math.min(12.0f, 0.5f + (count * 0.2f) + (speed * 0.8f) + (impact * 1.0f)));

            // Applied after the clamp, so a returning boomerang can deal up to 18.
            if (isBoomerang && returning) dmg *= 1.5f;

            living.m_6469_(this.m_269291_().m_269390_(this, this.m_19749_()), dmg);
            living.f_19802_ = 0;

            // A boomerang keeps flying after a living hit until its fifth. A non-living hit falls
            // through, where only a non-boomerang drops its stack and is discarded.
            if (isBoomerang) {
                hits++;
                if (hits < 5) return;
            }
        }

        // Reached on a non-living hit, on any hit by a non-boomerang, or on a fifth living hit;
        // the stack drops where the entity is.
        if (!isBoomerang || hits >= 5) {
            this.m_9236_().m_7967_(new ItemEntity(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_7846_()));
            this.m_146870_();
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        boolean isBoomerang = this.getPersistentData().m_128471_("Boomerang");

        // First block hit while outbound only bounces: velocity is reversed and halved on each
        // axis, so (1, 0, -0.4) becomes (-0.5, 0, 0.2). No stack is dropped.
        if (isBoomerang && !returning) {
            this.m_20256_(this.m_20184_().m_82542_(-0.5, -0.5, -0.5));
            this.returning = true;
        } else {
            BlockPos pos = result.m_82425_();
            // Drops at the centre of the hit block with a fifth of the entity's velocity, using
            // m_32010_(5) where a catch uses 0.
            ItemEntity drop = new ItemEntity(this.m_9236_(), pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, this.m_7846_());
            drop.m_20256_(this.m_20184_().m_82542_(0.2, 0.2, 0.2));
            drop.m_32010_(5);
            this.m_9236_().m_7967_(drop);
            super.m_8060_(result);
            this.m_146870_();
        }
    }
}
