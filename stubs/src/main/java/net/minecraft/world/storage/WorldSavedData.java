// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraft.world.storage;

import net.minecraft.nbt.CompoundNBT;

/** Data kept with a world under a name. */
public abstract class WorldSavedData {
	private final String name;
	private boolean dirty;

	public WorldSavedData(String name) {
		this.name = name;
	}

	public abstract void read(CompoundNBT nbt);

	public abstract CompoundNBT write(CompoundNBT nbt);

	public void markDirty() {
		dirty = true;
	}
}
