/*
 * Sets up one Forge SimpleChannel and registers three client-to-server messages on it, then lets
 * callers send through it. registerMessages must run before sendToServer, which uses CHANNEL
 * without a null check.
 */
package net.brirevex.grokmod.network;

import java.util.Optional;

import net.brirevex.grokmod.network.packet.DropOrbitPacket;
import net.brirevex.grokmod.network.packet.ToggleBoomerangMessage;
import net.brirevex.grokmod.network.packet.ToggleRepelMessage;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class GrokModNetwork {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Next message discriminator: each registration takes the current value and then increments
     * it, so on the first call the three messages get ids 0, 1 and 2.
     */
    private static int id = 0;

    public static SimpleChannel CHANNEL;

    public static void registerMessages() {
        // The channel is created only once, so repeated calls reuse it. Peers connect only when
        // their protocol string equals "1".
        if (CHANNEL == null) {
            CHANNEL = NetworkRegistry.newSimpleChannel(
                    new ResourceLocation("grokmod", "main"),
                    () -> PROTOCOL_VERSION,
                    PROTOCOL_VERSION::equals,
                    PROTOCOL_VERSION::equals
            );
        }

        CHANNEL.registerMessage(id++, DropOrbitPacket.class, DropOrbitPacket::encode, DropOrbitPacket::decode, DropOrbitPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));

        CHANNEL.registerMessage(id++, ToggleBoomerangMessage.class, ToggleBoomerangMessage::encode, ToggleBoomerangMessage::decode, ToggleBoomerangMessage::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));

        CHANNEL.registerMessage(id++, ToggleRepelMessage.class, ToggleRepelMessage::encode, ToggleRepelMessage::decode, ToggleRepelMessage::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
    }

    public static void sendToServer(Object msg) {
        CHANNEL.sendToServer(msg);
    }
}
