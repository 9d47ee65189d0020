// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraft.block.material;

public class Material {
	public static final Material ROCK = new Material();
	public static final Material IRON = new Material();
}
