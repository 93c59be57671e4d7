// Stand-in for Minecraft/Forge.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Adds each static @SubscribeEvent method of the class, for the event type it takes. */
    void register(Class<?> subscriber);
    <T extends Event> void addListener(Class<T> type, Consumer<T> listener);
    void post(Event event);
}
