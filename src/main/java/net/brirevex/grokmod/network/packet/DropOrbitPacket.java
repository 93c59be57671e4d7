/*
 * Releases, on the server, every entity that carries the sending player's owner tag. The handler
 * runs on the main thread and, for each match, clears the tag and the entity's motion. A sound and
 * particles play at the player only if at least one entity was released. The message carries no
 * payload, so encode writes nothing and decode ignores the buffer.
 */
package net.brirevex.grokmod.network.packet;

import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public class DropOrbitPacket {
    public DropOrbitPacket() {}
    public DropOrbitPacket(FriendlyByteBuf buf) {}

    public static void encode(DropOrbitPacket msg, FriendlyByteBuf buf) {}

    public static DropOrbitPacket decode(FriendlyByteBuf buf) {
        return new DropOrbitPacket(buf);
    }

    public static void handle(DropOrbitPacket msg, Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        // Work is queued so that entity changes happen on the server thread, not the network
        // thread. The packet is marked handled right after queuing.
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null) return;

            ServerLevel level = player.m_284548_();
            int dropped = 0;

            for (Entity e : level.m_8583_()) {
                // An entity matches only if its persistent data has a "GrokTKOwner" key whose
                // string equals the value of player.m_20149_(). Removing the key afterwards means
                // a second packet finds nothing.
                if (e.getPersistentData().m_128441_("GrokTKOwner") &&
                        e.getPersistentData().m_128461_("GrokTKOwner").equals(player.m_20149_())) {

                    e.m_20242_(false);
                    e.m_20256_(Vec3.f_82478_);
                    e.getPersistentData().m_128473_("GrokTKOwner");

                    if (e instanceof ItemEntity item) {
                        item.m_32010_(10);
                    }
                    if (e instanceof LivingEntity living) {
                        living.m_21195_(MobEffects.f_19597_);
                    }
                    dropped++;
                }
            }

            if (dropped > 0) {
                level.m_5594_(null, player.m_20183_(), SoundEvents.f_11687_, SoundSource.PLAYERS, 1.0f, 0.5f);
                level.m_8767_(ParticleTypes.f_123796_, player.m_20185_(), player.m_20186_() + 1, player.m_20189_(), 15, 0.5, 0.5, 0.5, 0.05);
            }
        });
        context.setPacketHandled(true);
    }
}
