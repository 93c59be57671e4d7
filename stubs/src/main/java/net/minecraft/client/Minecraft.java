// Stand-in for Minecraft/Forge.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/** The client: a level that sees the integrated server's blocks, and a local player. */
public class Minecraft {
    private static Minecraft instance;
    public final MinecraftServer server;
    public final ClientLevel level;
    public LocalPlayer f_91074_;

    public Minecraft(MinecraftServer server) {
        this.server = server;
        this.level = new ClientLevel(server.overworld());
        instance = this;
    }

    public void join(ServerPlayer player) {
        f_91074_ = new LocalPlayer(level, player.m_20148_());
        level.m_7967_(f_91074_);
    }

    public static Minecraft m_91087_() { return instance; }
}
