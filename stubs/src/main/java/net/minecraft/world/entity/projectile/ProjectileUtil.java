// Stand-in for Minecraft/Forge.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class ProjectileUtil {
    /** The entity in the box, other than the shooter, whose box the segment from-to meets nearest to from. */
    public static EntityHitResult m_37304_(Level level, Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter) {
        EntityHitResult nearest = null;
        for (Entity e : level.m_6249_(shooter, box, filter)) {
            Vec3 hit = e.m_20191_().clip(from, to);
            if (hit != null && (nearest == null || hit.m_82557_(from) < nearest.location().m_82557_(from))) {
                nearest = new EntityHitResult(e, hit);
            }
        }
        return nearest;
    }
}
