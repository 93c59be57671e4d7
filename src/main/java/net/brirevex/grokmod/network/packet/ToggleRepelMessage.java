package net.brirevex.grokmod.network.packet;

import net.brirevex.grokmod.item.custom.TelekinesisStickItem;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ToggleRepelMessage {

    public static void encode(ToggleRepelMessage msg, net.minecraft.network.FriendlyByteBuf buf) {
    }

    public static ToggleRepelMessage decode(net.minecraft.network.FriendlyByteBuf buf) {
        return new ToggleRepelMessage();
    }

    public static void handle(ToggleRepelMessage msg, java.util.function.Supplier<net.minecraftforge.network.NetworkEvent.Context> ctxSupplier) {
        net.minecraftforge.network.NetworkEvent.Context ctx = ctxSupplier.get();
        ctx.enqueueWork(() -> {
            net.minecraft.server.level.ServerPlayer player = ctx.getSender();
            if (player == null) return;

            // Tries the m_21205_ stack first and falls back to m_21206_. If neither holds a
            // TelekinesisStickItem, nothing changes.
            ItemStack stack = player.m_21205_();
            if (!(stack.m_41720_() instanceof TelekinesisStickItem)) {
                stack = player.m_21206_();
            }

            if (stack.m_41720_() instanceof TelekinesisStickItem) {
                CompoundTag tag = stack.m_41784_();
                boolean newMode = !tag.m_128471_("RepelMode");
                tag.m_128379_("RepelMode", newMode);

                // Repel and boomerang are exclusive: turning repel on clears BoomerangMode, but
                // turning it off leaves it as is.
                if (newMode) {
                    tag.m_128379_("BoomerangMode", false);
                }

                player.m_5661_(net.minecraft.network.chat.Component.m_237113_("§cRepel Blast Mode: " + (newMode ? "§aON" : "§cOFF")), true);
                // Pitch 1.3 when switching on and 0.9 when switching off, so the two states sound
                // different.
                player.m_9236_().m_5594_(null, player.m_20183_(),
                        newMode ? net.minecraft.sounds.SoundEvents.f_11913_ : net.minecraft.sounds.SoundEvents.f_12408_,
                        net.minecraft.sounds.SoundSource.PLAYERS, 1.0f, newMode ? 1.3f : 0.9f);
            }
        });
        ctx.setPacketHandled(true);
    }
}
