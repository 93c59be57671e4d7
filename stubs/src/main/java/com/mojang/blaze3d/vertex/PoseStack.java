// Stand-in for Minecraft/Forge.
package com.mojang.blaze3d.vertex;

import java.util.*;

import org.joml.*;

public class PoseStack {
    private final Deque<Matrix4f> poses = new ArrayDeque<>(java.util.List.of(new Matrix4f()));
    /**
     * Gives a bare matrix; the game's gives a Pose.
     */
    public Matrix4f last() { return poses.peekLast(); }
    public void m_85836_() { poses.addLast(new Matrix4f(last())); }
    public void m_85849_() { poses.removeLast(); }
    public void m_85837_(double x, double y, double z) { last().translate((float) x, (float) y, (float) z); }
    public void m_252781_(Quaternionf rotation) { last().rotate(rotation); }
}
