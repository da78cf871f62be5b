// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;
public class PoseStack { public int depth; public void pushPose() { depth++; } public void popPose() { depth--; } }
