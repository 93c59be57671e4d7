// Stand-in for Minecraft/Forge.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123760_ = new SimpleParticleType("f_123760_");
    public static final SimpleParticleType f_123796_ = new SimpleParticleType("f_123796_");
}
