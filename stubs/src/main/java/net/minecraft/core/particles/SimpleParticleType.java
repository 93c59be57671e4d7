// Stand-in for Minecraft/Forge.
package net.minecraft.core.particles;

public record SimpleParticleType(String name) {
}
