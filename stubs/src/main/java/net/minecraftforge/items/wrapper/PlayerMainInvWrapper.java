// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraftforge.items.wrapper;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

/** A player's 36 main slots as an item handler. */
public class PlayerMainInvWrapper implements IItemHandler {
	private final PlayerInventory inventory;

	public PlayerMainInvWrapper(PlayerInventory inventory) {
		this.inventory = inventory;
	}

	@Override
	public int getSlots() {
		// Forge returns the main slots' count, not getSizeInventory().
		return inventory.getSizeInventory();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return inventory.getStackInSlot(slot);
	}
}
