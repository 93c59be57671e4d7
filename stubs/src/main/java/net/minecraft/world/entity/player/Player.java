// Stand-in for Minecraft/Forge.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/** Moved by the host only; keeps the messages it was shown. */
public class Player extends LivingEntity {
    public final List<String> messages = new ArrayList<>();
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public Player(Level level, UUID uuid) {
        super(EntityType.PLAYER, level);
        this.uuid = uuid;
    }

    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        // Between the two events only the tick count and cooldowns advance; no movement, gravity
        // or living updates run.
        f_19797_++;
        cooldowns.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    @Override
    public double m_20188_() { return m_20186_() + 1.62; }
    public void m_5661_(Component message, boolean actionBar) { messages.add(message.getString()); }
    public void m_213846_(Component message) { messages.add(message.getString()); }
    public ItemCooldowns m_36335_() { return cooldowns; }
}
