// Stand-in for Minecraft/Forge.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A mob or a player: health, effects and two hands. */
public class LivingEntity extends Entity {
    public float health = 20;
    public DamageSource lastDamageSource;
    public final Set<MobEffect> effects = new HashSet<>();
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Every hit lands in full, with no armor, hurt cooldown or death handling, and true is
        // always returned.
        lastDamageSource = source;
        health -= amount;
        return true;
    }

    @Override
    public boolean m_6087_() { return !isRemoved(); }
    public boolean m_21195_(MobEffect effect) { return effects.remove(effect); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
    public ItemStack m_21206_() { return m_21120_(InteractionHand.OFF_HAND); }
    public InteractionHand m_7655_() { return InteractionHand.MAIN_HAND; }

    /**
     * Swinging does nothing here.
     */
    public void m_21190_(InteractionHand hand) {
    }
}
