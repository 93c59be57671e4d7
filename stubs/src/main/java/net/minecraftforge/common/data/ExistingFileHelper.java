// Stand-in for Minecraft/Forge.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
