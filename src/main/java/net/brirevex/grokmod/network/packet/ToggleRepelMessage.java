/*
 * Asks the server to toggle repel mode for the sending player. The message has no fields, and its
 * handler passes the sender to TelekinesisStickItem.toggleRepel on the server thread.
 */
package net.brirevex.grokmod.network.packet;

import net.brirevex.grokmod.item.custom.TelekinesisStickItem;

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
            // With a null sender there is no server player attached, so nothing is toggled.
            if (player == null) return;
            TelekinesisStickItem.toggleRepel(player);
        });
        ctx.setPacketHandled(true);
    }
}
