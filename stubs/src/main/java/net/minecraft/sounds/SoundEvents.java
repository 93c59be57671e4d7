// Stand-in for Minecraft/Forge.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public class SoundEvents {
    /**
     * Each sound's name here is its own field name, not the game's sound id.
     */
    public static final SoundEvent f_11687_ = new SoundEvent("f_11687_");
    public static final SoundEvent f_11871_ = new SoundEvent("f_11871_");
    public static final SoundEvent f_11913_ = new SoundEvent("f_11913_");
    public static final SoundEvent f_12408_ = new SoundEvent("f_12408_");
    public static final SoundEvent f_12507_ = new SoundEvent("f_12507_");
    public static final Holder.Reference<SoundEvent> f_12210_ = new Holder.Reference<>(new SoundEvent("f_12210_"));
    public static final Holder.Reference<SoundEvent> f_12216_ = new Holder.Reference<>(new SoundEvent("f_12216_"));
    public static final Holder.Reference<SoundEvent> f_12490_ = new Holder.Reference<>(new SoundEvent("f_12490_"));
}
