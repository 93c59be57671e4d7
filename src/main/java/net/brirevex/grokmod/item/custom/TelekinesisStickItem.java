/*
 * Lets a player mark entities as held by storing the player's UUID string under the
 * persistent-data key "GrokTKOwner", and a server tick handler moves every marked entity toward an
 * orbit around its owner. Using the item without sneaking grabs one thing: the entity hit by a
 * view raycast, else the block hit (turned into an item entity), else nearby entities up to
 * MAX_HOLD_COUNT. Sneaking either throws everything the player holds or, in repel mode, pushes
 * away everything within a radius. Two boolean tags on the stack pick the mode, and the static
 * toggles clear one flag when turning the other on. Every held-count query scans all entities in
 * the server level.
 */
package net.brirevex.grokmod.item.custom;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import net.brirevex.grokmod.entity.ThrownBlockEntity;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class TelekinesisStickItem extends Item {

    /**
     * Boolean stack tags read on each use; both may be false, and the toggles never leave both
     * true.
     */
    public static final String BOOMERANG_MODE_TAG = "BoomerangMode";
    public static final String REPEL_MODE_TAG = "RepelMode";
    /**
     * Grows by 3 per level of the enchantment read in getReachLevel, so level 2 gives a radius of
     * 16.
     */
    public static final int REPEL_RADIUS_BASE = 10;
    /**
     * Passed to the item cooldown, in ticks, so 20 is one second between blasts.
     */
    public static final int REPEL_COOLDOWN = 20;
    /**
     * Used both as the raycast length and as the box growth for nearby grabs.
     */
    public static final int RANGE = 10;
    public static final int MAX_HOLD_COUNT = 30;
    /**
     * Public and mutable, filled only by the static block below; blocks in it fail canGrabBlock.
     */
    public static final Set<Block> BLOCK_BLACKLIST = new HashSet<>();
    /**
     * Players are excluded separately in canGrabEntity, so this only lists extra entity types to
     * refuse.
     */
    private static final Set<EntityType<?>> MOB_BLACKLIST = Set.of(EntityType.f_20565_, EntityType.f_20496_, EntityType.f_217015_);

    static {
        BLOCK_BLACKLIST.add(Blocks.f_50752_);
        BLOCK_BLACKLIST.add(Blocks.f_50258_);
        BLOCK_BLACKLIST.add(Blocks.f_50257_);
        BLOCK_BLACKLIST.add(Blocks.f_50142_);
        BLOCK_BLACKLIST.add(Blocks.f_50085_);
        BLOCK_BLACKLIST.add(Blocks.f_50272_);
        BLOCK_BLACKLIST.add(Blocks.f_50375_);
    }

    public TelekinesisStickItem(Properties properties) {
        // Sets UNCOMMON rarity and a value of 500 on the properties before passing them up.
        super(properties.m_41497_(Rarity.UNCOMMON).m_41503_(500));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // All grabbing, throwing and blasting happens only when f_46443_ is false; otherwise only
        // the result is returned.
        if (!level.f_46443_) {
            CompoundTag tag = stack.m_41784_();
            boolean sneaking = player.m_6144_();
            boolean boomerang = tag.m_128471_(BOOMERANG_MODE_TAG);
            boolean repel = tag.m_128471_(REPEL_MODE_TAG);
            if (sneaking) {
                if (repel) {
                    // Returns early, so a use during the repel cooldown neither damages the stack
                    // nor shows the held count.
                    if (player.m_36335_().m_41519_(this)) {
                        player.m_5661_(Component.m_237113_("§cRepel on cooldown!"), true);
                        return InteractionResultHolder.m_19098_(stack);
                    }
                    // The cooldown is set before the blast so it applies even if the blast affects
                    // nothing.
                    player.m_36335_().m_41524_(this, REPEL_COOLDOWN);
                    performRepelBlast(level, player, stack);
                } else {
                    throwAllGrabbed(level, player, boomerang);
                }
            } else {
                int currentCount = countHeldEntities(level, player);
                if (currentCount < MAX_HOLD_COUNT) {
                    grabRaycastOrNearby(level, player);
                    currentCount = countHeldEntities(level, player);
                } else {
                    // At the cap nothing is grabbed; the player only gets the overload sound and
                    // message.
                    denyOverload(level, player);
                }
            }
            // Recounted after any action, so after a throw the message shows what is still tagged.
            int finalCount = countHeldEntities(level, player);
            // Skipped in repel mode so the count message does not replace the repel message.
            if (!repel) {
                player.m_5661_(Component.m_237113_("§bEntities Held: " + finalCount + " / " + MAX_HOLD_COUNT), true);
            }
            // Costs one point on every server-side use, even a throw with nothing held; the
            // callback runs when the stack breaks.
            stack.m_41622_(1, player, p -> p.m_21190_(hand));
            // The short 8-tick cooldown applies to every use except a sneaking repel blast, which
            // already set REPEL_COOLDOWN.
            if (!repel || !sneaking) {
                player.m_36335_().m_41524_(this, 8);
            }
        }
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    private void performRepelBlast(Level level, Player player, ItemStack stack) {
        // Example: reach level 1 and impact level 2 give radius 13 and damage 2 + 2 * 1.5 = 5.
        int radius = REPEL_RADIUS_BASE + (getReachLevel(stack) * 3);
        int impactLevel = getImpactLevel(stack);
        AABB area = player.m_20191_().m_82400_(radius);
        List<Entity> entities = level.m_45933_(player, area);
        Vec3 center = player.m_20182_();
        int affected = 0;
        for (Entity e : entities) {
            if (e == player) continue;
            double distSq = e.m_20182_().m_82557_(center);
            // The box is a cube, so this squared check trims it to a sphere; radius 10 means
            // distSq must be at most 100.
            if (distSq > radius * radius) continue;
            Vec3 dir = e.m_20182_().m_82546_(center).m_82541_();
            // Pushes straight out from the player with a speed between 1.8 and 2.4.
            e.m_20256_(dir.m_82490_(1.8f + (float)(Math.random() * 0.6)));
            e.f_19864_ = true;
            // Only damaged living entities are counted, so without the impact enchantment the
            // message reports 0 even when entities were pushed.
            if (e instanceof LivingEntity living && impactLevel > 0) {
                living.m_6469_(player.m_269291_().m_269075_(player), 2.0f + impactLevel * 1.5f);
                affected++;
            }
        }
        level.m_5594_(null, player.m_20183_(), SoundEvents.f_11913_, SoundSource.PLAYERS, 1.3f, 0.9f);
        player.m_5661_(Component.m_237113_("§cRepel Blast! §7Affected: " + affected), true);
    }

    private void grabRaycastOrNearby(Level level, Player player) {
        Vec3 eyePos = player.m_146892_();
        Vec3 viewVec = player.m_20252_(1.0f).m_82490_(RANGE);
        Vec3 endVec = eyePos.m_82549_(viewVec);
        // Search region for the entity raycast: the player's box stretched along the view and
        // grown by 4.
        AABB entityAABB = player.m_20191_().m_82369_(viewVec).m_82400_(4.0);
        Predicate<Entity> entityFilter = e ->
                !e.m_5833_() && e.m_6087_() &&
                        (e instanceof ItemEntity || (e instanceof LivingEntity));
        EntityHitResult entityHit = ProjectileUtil.m_37304_(
                level, player, eyePos, endVec, entityAABB, entityFilter
        );
        // Priority is entity, then block, then nearby entities; a refused entity hit falls through
        // to the block check. This path does not look at an existing owner tag, so it can take an
        // entity held by another player.
        if (entityHit != null && canGrabEntity(entityHit.m_82443_())) {
            grabEntity(entityHit.m_82443_(), player, level);
            return;
        }
        BlockHitResult blockHit = level.m_45547_(new ClipContext(
                eyePos, endVec, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, player
        ));
        if (blockHit.m_6662_() == HitResult.Type.BLOCK &&
                canGrabBlock(level, blockHit.m_82425_())) {
            grabBlock(level, blockHit.m_82425_(), player);
            return;
        }
        grabNearby(level, player);
    }

    /**
     * Items are always grabbable; living entities only if not a player and not blacklisted;
     * anything else is refused.
     */
    private boolean canGrabEntity(Entity e) {
        if (e instanceof ItemEntity) return true;
        if (e instanceof LivingEntity le) {
            return !(le instanceof Player) && !MOB_BLACKLIST.contains(le.m_6095_());
        }
        return false;
    }

    private boolean canGrabBlock(Level level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        // Requires the block not to be blacklisted, not to match m_60795_, and to give a
        // non-negative value from m_60800_.
        return !BLOCK_BLACKLIST.contains(state.m_60734_()) &&
                !state.m_60795_() &&
                state.m_60800_(level, pos) >= 0f;
    }

    private void grabEntity(Entity e, Player player, Level level) {
        e.m_20242_(true);
        // Stored as the string from m_20149_; isOwnedBy compares against the same string and the
        // tick handler parses it with UUID.fromString.
        e.getPersistentData().m_128359_("GrokTKOwner", player.m_20149_());
        // Items get Short.MAX_VALUE here, and the tick handler sets them back to 10 on release.
        if (e instanceof ItemEntity item) item.m_32010_(Short.MAX_VALUE);
        if (level instanceof ServerLevel sl)
            sl.m_8767_(ParticleTypes.f_123760_, e.m_20185_(), e.m_20186_() + 0.5, e.m_20189_(), 25, 0.2, 0.2, 0.2, 0.05);
    }

    private void grabBlock(Level level, BlockPos pos, Player player) {
        BlockState state = level.m_8055_(pos);
        // If the clone stack is empty nothing happens and the block stays in place.
        ItemStack drop = state.getCloneItemStack(null, level, pos, player);
        if (!drop.m_41619_()) {
            // Spawned at the block's center, then the block is removed only after the item is
            // added.
            ItemEntity entity = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, drop);
            entity.m_20242_(true);
            entity.getPersistentData().m_128359_("GrokTKOwner", player.m_20149_());
            entity.m_32010_(Short.MAX_VALUE);
            level.m_7967_(entity);
            level.m_46961_(pos, false);
        }
    }

    private void grabNearby(Level level, Player player) {
        AABB box = player.m_20191_().m_82400_(RANGE);
        // Candidates already pass canGrabEntity; the loop below skips any entity carrying an owner
        // tag, whoever owns it.
        List<Entity> candidates = level.m_6249_(player, box, this::canGrabEntity);
        int currentCount = countHeldEntities(level, player);
        for (Entity e : candidates) {
            // Stops once the cap is reached, counting grabs made in this loop.
            if (currentCount >= MAX_HOLD_COUNT) break;
            if (!e.getPersistentData().m_128441_("GrokTKOwner")) {
                grabEntity(e, player, level);
                currentCount++;
            }
        }
    }

    private void throwAllGrabbed(Level level, Player player, boolean boomerangMode) {
        // Launch velocity for non-item entities, 2.5 times the view vector.
        Vec3 throwDir = player.m_20252_(1.0f).m_82490_(2.5);
        if (level instanceof ServerLevel serverLevel) {
            for (Entity e : serverLevel.m_8583_()) {
                if (isOwnedBy(e, player)) {
                    // Held items become ThrownBlockEntity projectiles carrying a copy of the
                    // stack, 0.5 above the item, with speed 1.5 in boomerang mode or 3.0
                    // otherwise.
                    if (e instanceof ItemEntity itemEnt) {
                        ItemStack stack = itemEnt.m_32055_().m_41777_();
                        ThrownBlockEntity proj = new ThrownBlockEntity(level, player, stack);
                        proj.m_6034_(e.m_20185_(), e.m_20186_() + 0.5, e.m_20189_());
                        proj.getPersistentData().m_128379_("Boomerang", boomerangMode);
                        proj.getPersistentData().m_128362_("OwnerUUID", player.m_20148_());
                        proj.m_6686_(
                                player.m_20154_().f_82479_, player.m_20154_().f_82480_, player.m_20154_().f_82481_,
                                boomerangMode ? 1.5F : 3.0F, 1.0F
                        );
                        level.m_7967_(proj);
                        // Removing the original item also drops its owner tag, so it is no longer
                        // counted as held.
                        e.m_146870_();
                    } else {
                        // Other entities are released in place: flag cleared, velocity set, owner
                        // tag removed and one effect taken off.
                        e.m_20242_(false);
                        e.m_20256_(throwDir);
                        e.getPersistentData().m_128473_("GrokTKOwner");
                        if (e instanceof LivingEntity living) {
                            living.m_21195_(MobEffects.f_19597_);
                        }
                    }
                }
            }
        }
    }

    // --- Mode Toggles ---
    public static void toggleBoomerang(Player player) {
        // Checks the main hand first and falls back to the off hand; with neither holding the item
        // nothing changes.
        ItemStack stack = player.m_21205_();
        if (!(stack.m_41720_() instanceof TelekinesisStickItem)) stack = player.m_21206_();
        if (stack.m_41720_() instanceof TelekinesisStickItem) {
            CompoundTag tag = stack.m_41784_();
            // Turning boomerang on clears repel; turning it off leaves repel as it was.
            boolean newMode = !tag.m_128471_(BOOMERANG_MODE_TAG);
            tag.m_128379_(BOOMERANG_MODE_TAG, newMode);
            if (newMode) tag.m_128379_(REPEL_MODE_TAG, false);
            player.m_5661_(Component.m_237113_("Boomerang Mode: " + (newMode ? "§aON" : "§cOFF")), true);
            player.m_9236_().m_5594_(null, player.m_20183_(),
                    newMode ? SoundEvents.f_11871_ : SoundEvents.f_12490_.get(),
                    SoundSource.PLAYERS, 1.0F, newMode ? 1.2F : 0.8F);
        }
    }

    // TOGGLE REPEL MODE (Shockwave)
    public static void toggleRepel(Player player) {
        ItemStack stack = player.m_21205_();
        if (!(stack.m_41720_() instanceof TelekinesisStickItem)) stack = player.m_21206_();
        if (stack.m_41720_() instanceof TelekinesisStickItem) {
            CompoundTag tag = stack.m_41784_();
            // Same flip as the boomerang toggle, clearing boomerang when repel turns on.
            boolean newMode = !tag.m_128471_(REPEL_MODE_TAG);
            tag.m_128379_(REPEL_MODE_TAG, newMode);
            if (newMode) tag.m_128379_(BOOMERANG_MODE_TAG, false);
            player.m_5661_(Component.m_237113_("§cRepel Blast Mode: " + (newMode ? "§aON" : "§cOFF")), true);
            player.m_9236_().m_5594_(null, player.m_20183_(),
                    newMode ? SoundEvents.f_11913_ : SoundEvents.f_12408_,
                    SoundSource.PLAYERS, 1.0F, newMode ? 1.3F : 0.9F);
        }
    }

    // --- Utility methods ---
    public static boolean isOwnedBy(Entity e, Player player) {
        // False when the tag is absent, so untagged entities never match.
        return e.getPersistentData().m_128441_("GrokTKOwner") &&
                e.getPersistentData().m_128461_("GrokTKOwner").equals(player.m_20149_());
    }

    private int countHeldEntities(Level level, Player player) {
        int count = 0;
        if (level instanceof ServerLevel serverLevel) {
            // A full scan of every entity in the level; use runs this up to three times.
            for (Entity e : serverLevel.m_8583_()) {
                if (isOwnedBy(e, player)) count++;
            }
        }
        return count;
    }

    /**
     * Feedback only; it changes no held state.
     */
    private void denyOverload(Level level, Player player) {
        level.m_5594_(null, player.m_20183_(), SoundEvents.f_12507_, SoundSource.PLAYERS, 1.0F, 0.8F);
        player.m_5661_(Component.m_237113_("✖ Telekinesis overloaded!").m_130940_(ChatFormatting.RED), true);
    }

    private int getReachLevel(ItemStack stack) {
        return EnchantmentHelper.m_44843_(Enchantments.f_44980_, stack);
    }

    private int getImpactLevel(ItemStack stack) {
        return EnchantmentHelper.m_44843_(Enchantments.f_44977_, stack);
    }

    @Mod.EventBusSubscriber(modid = "grokmod")
    public static class OrbitHandler {
        /**
         * 400, so held entities are released beyond 20 blocks as compared against the value from
         * m_20280_.
         */
        public static final double RANGE_SQ = 20 * 20;

        @SubscribeEvent
        public static void onServerTick(TickEvent.ServerTickEvent event) {
            // Runs once per server tick, only in the END phase.
            if (event.phase != TickEvent.Phase.END) return;
            MinecraftServer server = event.getServer();
            for (ServerLevel level : server.m_129785_()) {
                for (Entity entity : level.m_8583_()) {
                    if (entity.getPersistentData().m_128441_("GrokTKOwner")) {
                        String ownerUUIDStr = entity.getPersistentData().m_128461_("GrokTKOwner");
                        // The stored string must be a valid UUID, or UUID.fromString throws; a
                        // null result means the owner is not in the player list.
                        Player owner = server.m_6846_().m_11259_(UUID.fromString(ownerUUIDStr));
                        // Releases the entity: flag cleared, item value reset to 10 and tag
                        // removed, so it is skipped on later ticks.
                        if (owner == null || owner.m_20280_(entity) > RANGE_SQ) {
                            entity.m_20242_(false);
                            if (entity instanceof ItemEntity item) item.m_32010_(10);
                            entity.getPersistentData().m_128473_("GrokTKOwner");
                            continue;
                        }
                        // The angle comes from the entity's own tick count, so each entity sits at
                        // a different point of the orbit; 100 ticks gives 15.
                        float time = entity.f_19797_ * 0.15f;
                        // Horizontal terms are scaled by 1.5 and the vertical term by 0.5, with
                        // the vertical one using half the angle.
                        Vec3 orbitOffset = new Vec3(Mth.m_14031_(time) * 1.5f, Mth.m_14031_(time * 0.5f) * 0.5f, Mth.m_14089_(time) * 1.5f);
                        Vec3 orbitPos = owner.m_20182_().m_82520_(0, 1.5, 0).m_82549_(orbitOffset);
                        // Velocity is a quarter of the gap to the target each tick; 4 blocks away
                        // gives speed 1, slowing as the entity closes in.
                        entity.m_20256_(orbitPos.m_82546_(entity.m_20182_()).m_82490_(0.25));
                        entity.f_19864_ = true;
                    }
                }
            }
        }
    }
}
