// Stand-in for Minecraft/Forge.
package net.minecraft.client.renderer.entity;

import java.util.*;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

/** Draws nothing: keeps each stack it was asked to draw, with the pose it was given. */
public class ItemRenderer {
    public final List<ItemStack> drawn = new ArrayList<>();
    public final List<Matrix4f> poses = new ArrayList<>();

    public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack pose,
                          MultiBufferSource buffer, Level level, int seed) {
        drawn.add(stack);
        poses.add(new Matrix4f(pose.last()));
    }
}
