/*
 * Carries no payload and acts only as a signal, so encode writes nothing and decode builds a fresh
 * empty message. The server toggles boomerang mode for whichever player sent it.
 */
package net.brirevex.grokmod.network.packet;

import net.brirevex.grokmod.item.custom.TelekinesisStickItem;

public class ToggleBoomerangMessage {

    public static void encode(ToggleBoomerangMessage msg, net.minecraft.network.FriendlyByteBuf buf) {
    }

    public static ToggleBoomerangMessage decode(net.minecraft.network.FriendlyByteBuf buf) {
        return new ToggleBoomerangMessage();
    }

    public static void handle(ToggleBoomerangMessage msg, java.util.function.Supplier<net.minecraftforge.network.NetworkEvent.Context> ctxSupplier) {
        net.minecraftforge.network.NetworkEvent.Context ctx = ctxSupplier.get();
        // The toggle is queued as work rather than run inline, and a message without a sending
        // player is ignored.
        ctx.enqueueWork(() -> {
            net.minecraft.server.level.ServerPlayer player = ctx.getSender();
            if (player == null) return;
            TelekinesisStickItem.toggleBoomerang(player);
        });
        ctx.setPacketHandled(true);
    }
}
