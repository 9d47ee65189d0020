// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraft.client.world;

import net.minecraft.world.World;

/** The client's own copy of the world. */
public class ClientWorld extends World {
	public ClientWorld() {
		super(true);
	}
}
