// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/** The player's 2x2 crafting grid; nothing is ever put in it here. */
public class CraftingInventory implements IInventory {
	@Override
	public int getSizeInventory() {
		return 4;
	}

	@Override
	public ItemStack getStackInSlot(int index) {
		return ItemStack.field_190927_a;
	}
}
