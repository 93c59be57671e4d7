// Stand-in for Minecraft/Forge.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final MinecraftServer server;
    public final List<String> particles = new ArrayList<>();

    public ServerLevel(MinecraftServer server) {
        super(false, new HashMap<>());
        this.server = server;
    }

    /** A snapshot of the live entities, so callers may add and discard while they walk it. */
    public Iterable<Entity> m_8583_() {
        return entities.stream().filter(e -> !e.isRemoved()).toList();
    }

    public int m_8767_(SimpleParticleType type, double x, double y, double z, int count,
                       double dx, double dy, double dz, double speed) {
        particles.add(count + " " + type.name() + " at " + x + ", " + y + ", " + z);
        return count;
    }
}
