// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

/** An object with the name it is registered under. */
public class ForgeRegistryEntry<V> {
	private ResourceLocation registryName;

	@SuppressWarnings("unchecked")
	public final V setRegistryName(String name) {
		// Forge refuses a second name; this overwrites.
		registryName = new ResourceLocation(name.contains(":") ? name : ModLoadingContext.activeNamespace() + ":" + name);
		return (V) this;
	}

	public final ResourceLocation getRegistryName() {
		return registryName;
	}

	@Override
	public String toString() {
		return registryName == null ? super.toString() : registryName.getPath();
	}
}
