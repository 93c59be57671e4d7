// Stand-in for Minecraft/Forge.
package net.minecraft.core;

public interface Holder<T> {
    T get();

    record Reference<T>(T get) implements Holder<T> {
    }
}
