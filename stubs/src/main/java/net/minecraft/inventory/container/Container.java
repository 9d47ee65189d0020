// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;

public abstract class Container {
	private final ContainerType<?> containerType;
	public final int windowId;

	protected Container(ContainerType<?> type, int id) {
		this.containerType = type;
		this.windowId = id;
	}

	public ContainerType<?> getType() {
		return containerType;
	}

	/**
	 * Does nothing here; the game drops the cursor stack.
	 */
	public void onContainerClosed(PlayerEntity player) {
	}
}
