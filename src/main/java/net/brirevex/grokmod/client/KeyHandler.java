/*
 * Defines three client key bindings and turns their presses into packets for the server. The
 * nested ModBus class listens on the mod event bus and registers the bindings and the thrown-block
 * renderer at startup. onKeyInput listens on the Forge bus during play. Each packet is created
 * with no arguments.
 */
package net.brirevex.grokmod.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.brirevex.grokmod.client.renderer.ThrownBlockRenderer;
import net.brirevex.grokmod.entity.ModEntities;
import net.brirevex.grokmod.network.GrokModNetwork;
import net.brirevex.grokmod.network.packet.DropOrbitPacket;
import net.brirevex.grokmod.network.packet.ToggleBoomerangMessage;
import net.brirevex.grokmod.network.packet.ToggleRepelMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "grokmod", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class KeyHandler {
    /**
     * The default keys are G, B and R; the first string is the binding's translation key and the
     * last groups all three under one category in the controls menu.
     */
    public static final KeyMapping RELEASE_ORBIT_KEY = new KeyMapping(
            "key.grokmod.release_orbit",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_G,
            "key.categories.grokmod"
    );

    public static final KeyMapping TOGGLE_BOOMERANG_KEY = new KeyMapping(
            "key.grokmod.toggle_boomerang",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_B,
            "key.categories.grokmod"
    );

    public static final KeyMapping TOGGLE_REPEL_KEY = new KeyMapping(
            "key.grokmod.toggle_repel",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_R,
            "key.categories.grokmod"
    );

    @Mod.EventBusSubscriber(modid = "grokmod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ModBus {
        @SubscribeEvent
        public static void registerKeys(RegisterKeyMappingsEvent event) {
            event.register(RELEASE_ORBIT_KEY);
            event.register(TOGGLE_BOOMERANG_KEY);
            event.register(TOGGLE_REPEL_KEY);
        }

        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // Calls get() on the entity handle, so the THROWN_BLOCK entity type must already be
            // registered when renderers are registered.
            event.registerEntityRenderer(ModEntities.THROWN_BLOCK.get(), ThrownBlockRenderer::new);
        }
    }

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        // Returns early while this field of the Minecraft instance is null, so no packet is sent
        // then.
        if (Minecraft.m_91087_().f_91074_ == null) return;

        // The three checks are independent rather than else-if, so one key event can send more
        // than one packet.
        if (RELEASE_ORBIT_KEY.m_90859_()) {
            GrokModNetwork.CHANNEL.sendToServer(new DropOrbitPacket());
        }
        if (TOGGLE_BOOMERANG_KEY.m_90859_()) {
            GrokModNetwork.CHANNEL.sendToServer(new ToggleBoomerangMessage());
        }
        if (TOGGLE_REPEL_KEY.m_90859_()) {
            GrokModNetwork.CHANNEL.sendToServer(new ToggleRepelMessage());
        }
    }
}
