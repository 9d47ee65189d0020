// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraftforge.registries;

/** The namespace that unqualified registry names take: the mod being loaded, else minecraft. */
public class ModLoadingContext {
	private static String namespace = "minecraft";

	public static String activeNamespace() {
		return namespace;
	}

	public static void setActiveNamespace(String namespace) {
		ModLoadingContext.namespace = namespace;
	}
}
