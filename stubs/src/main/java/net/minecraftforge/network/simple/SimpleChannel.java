// Stand-in for Minecraft/Forge.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.*;

public class SimpleChannel {
    public final ResourceLocation name;
    public final Map<Class<?>, Message<?>> messages = new LinkedHashMap<>();

    private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                              BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        @SuppressWarnings("unchecked")
        void send(Object msg, NetworkEvent.Context context) {
            FriendlyByteBuf buf = new FriendlyByteBuf();
            encoder.accept((M) msg, buf);
            handler.accept(decoder.apply(buf), () -> context);
        }
    }

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    /**
     * Index and direction are ignored here, while Forge uses the index as the packet discriminator
     * and the direction to limit handling.
     */
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
        if (messages.putIfAbsent(type, new Message<>(encoder, decoder, handler)) != null) throw new IllegalArgumentException("Registered twice: " + type);
    }

    /** Encodes and decodes the message, then hands it to the integrated server with its sending player. */
    public void sendToServer(Object msg) {
        Minecraft client = Minecraft.m_91087_();
        messages.get(msg.getClass()).send(msg, new NetworkEvent.Context(client.server.m_6846_().m_11259_(client.f_91074_.m_20148_())));
    }
}
