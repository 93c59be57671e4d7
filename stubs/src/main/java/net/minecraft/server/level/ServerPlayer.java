// Stand-in for Minecraft/Forge.
package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) {
        // A random UUID, not the game profile's.
        super(level, UUID.randomUUID());
    }

    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }
}
