// Stand-in for Minecraft's transform stack; it only counts pushes.
package com.mojang.blaze3d.vertex;

public final class PoseStack {
    public int depth;

    public void pushPose() { depth++; }
    public void popPose() { depth--; }
}
