// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraft.util;

/** The key of one entry of a registry, such as a dimension. */
public class RegistryKey<T> {
	private final ResourceLocation location;

	/**
	 * No equals here, so keys match only by identity; the real class interns keys, and this
	 * constructor does not.
	 */
	public RegistryKey(ResourceLocation location) {
		this.location = location;
	}
}
