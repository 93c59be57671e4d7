/*
 * Names the same grokmod:main channel that GrokModNetwork creates. register() has an empty body.
 */
package net.brirevex.grokmod.network.packet;

import net.minecraft.resources.ResourceLocation;

public class GrokModPackets {
    private static final ResourceLocation CHANNEL_NAME = new ResourceLocation("grokmod", "main");

    public static void register() {
    }
}
