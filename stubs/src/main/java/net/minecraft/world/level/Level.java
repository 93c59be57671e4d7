// Stand-in for Minecraft/Forge.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/** Block states by packed position, entities, and the sounds played. */
public abstract class Level implements BlockGetter {
    public final boolean f_46443_;
    public final Map<Long, BlockState> blocks;
    protected final List<Entity> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();

    protected Level(boolean clientSide, Map<Long, BlockState> blocks) {
        this.f_46443_ = clientSide;
        this.blocks = blocks;
    }

    public boolean m_5776_() { return f_46443_; }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        // Blocks with no entry read as air's default state, so any position not stored is empty.
        return blocks.getOrDefault(pos.m_121878_(), Blocks.f_50016_.m_49966_());
    }

    /**
     * Unlike Minecraft, the flags are ignored, so no neighbour or client updates happen, and the
     * call returns true even when the state does not change.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (state.m_60795_()) blocks.remove(pos.m_121878_());
        else blocks.put(pos.m_121878_(), state);
        return true;
    }

    /**
     * The drop argument is ignored: unlike Minecraft, no items drop and no break effect plays.
     */
    public boolean m_46961_(BlockPos pos, boolean drop) {
        return !m_8055_(pos).m_60795_() && m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Instead of sending the sound to players, this keeps a line of text; the player, source
        // and volume are ignored.
        sounds.add(sound.name() + " at " + pos + " pitch " + pitch);
    }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    public List<Entity> m_45933_(Entity except, AABB box) { return m_6249_(except, box, e -> true); }

    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
        return entities.stream().filter(e -> e != except && !e.isRemoved() && e.m_20191_().intersects(box) && filter.test(e)).toList();
    }

    public Player m_46003_(UUID uuid) {
        return (Player) entities.stream().filter(e -> e instanceof Player && !e.isRemoved() && e.m_20148_().equals(uuid)).findFirst().orElse(null);
    }

    /** Ticks every entity, then drops the discarded ones. */
    public void tick() {
        List.copyOf(entities).forEach(e -> { if (!e.isRemoved()) e.m_8119_(); });
        entities.removeIf(Entity::isRemoved);
    }
}
