// Stand-in for Minecraft/Forge.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public interface BlockGetter {
    BlockState m_8055_(BlockPos pos);

    /** Walks the ray in sixteenths of a block to the first block that stops motion. */
    default BlockHitResult m_45547_(ClipContext context) {
        Vec3 step = context.to().m_82546_(context.from());
        int steps = (int) Math.ceil(step.m_82553_() * 16);
        for (int i = 0; i <= steps; i++) {
            // The hit point is a sample up to a sixteenth inside the block, not the game's exact
            // face point.
            Vec3 at = context.from().m_82549_(step.m_82490_(steps == 0 ? 0 : (double) i / steps));
            BlockPos pos = BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_);
            if (m_8055_(pos).blocksMotion()) return new BlockHitResult(HitResult.Type.BLOCK, at, pos);
        }
        return new BlockHitResult(HitResult.Type.MISS, context.to(), BlockPos.m_274561_(context.to().f_82479_, context.to().f_82480_, context.to().f_82481_));
    }
}
