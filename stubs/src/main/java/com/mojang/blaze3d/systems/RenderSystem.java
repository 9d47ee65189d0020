// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package com.mojang.blaze3d.systems;

/** There is no renderer here: every call does nothing. */
public class RenderSystem {
	public static void color4f(float red, float green, float blue, float alpha) {
	}

	public static void enableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void disableBlend() {
	}
}
