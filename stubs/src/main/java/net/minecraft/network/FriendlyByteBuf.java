// Stand-in for Minecraft/Forge.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;

/** The bytes a message is encoded into; the mod's messages write none. */
public class FriendlyByteBuf extends ByteArrayOutputStream {
}
