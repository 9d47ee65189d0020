// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** No renderer: binding a texture does nothing. */
public class TextureManager {
	public void func_110577_a(ResourceLocation texture) {
	}
}
