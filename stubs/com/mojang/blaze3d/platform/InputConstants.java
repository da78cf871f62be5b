// Stand-in for Minecraft.
package com.mojang.blaze3d.platform;
public interface InputConstants { int KEY_6 = 54; enum Type { KEYBOARD } }
