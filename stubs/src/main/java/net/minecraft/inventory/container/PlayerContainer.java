// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraft.inventory.container;

import net.minecraft.inventory.CraftingInventory;

/** The container a player always has: its inventory and crafting grid. */
public class PlayerContainer extends Container {
	private final CraftingInventory craftMatrix = new CraftingInventory();

	/**
	 * No slots are added here, unlike the real container, which adds the player's inventory and
	 * crafting slots.
	 */
	public PlayerContainer() {
		super(null, 0);
	}

	public CraftingInventory func_234641_j_() {
		return craftMatrix;
	}
}
