// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

import java.util.Arrays;
import java.util.function.Predicate;

/** The 36 slots of a player's main inventory. */
public class PlayerInventory implements IInventory {
	public final PlayerEntity player;
	private final ItemStack[] mainInventory = new ItemStack[36];

	public PlayerInventory(PlayerEntity player) {
		this.player = player;
		Arrays.fill(mainInventory, ItemStack.field_190927_a);
	}

	@Override
	public int getSizeInventory() {
		// The game also counts armour and offhand: 41.
		return mainInventory.length;
	}

	@Override
	public ItemStack getStackInSlot(int index) {
		return mainInventory[index];
	}

	public void setInventorySlotContents(int index, ItemStack stack) {
		mainInventory[index] = stack;
	}

	/** Whether any slot holds the stack's item. */
	public boolean func_70431_c(ItemStack stack) {
		if (stack.isEmpty())
			return false;
		for (ItemStack held : mainInventory)
			if (!held.isEmpty() && held.func_77973_b() == stack.func_77973_b())
				return true;
		return false;
	}

	/** Removes up to count items that match, slot by slot; returns how many it removed. */
	public int func_234564_a_(Predicate<ItemStack> matches, int count, IInventory craftingInventory) {
		int removed = 0;
		for (int i = 0; i < mainInventory.length && removed < count; i++) {
			ItemStack held = mainInventory[i];
			if (held.isEmpty() || !matches.test(held))
				continue;
			int taken = Math.min(count - removed, held.func_190916_E());
			held.shrink(taken);
			removed += taken;
			if (held.isEmpty())
				mainInventory[i] = ItemStack.field_190927_a;
		}
		return removed;
	}

	/** Fills stacks of the same item, then the first empty slots; false if some did not fit. */
	public boolean addItemStackToInventory(ItemStack stack) {
		for (int i = 0; i < mainInventory.length && !stack.isEmpty(); i++) {
			ItemStack held = mainInventory[i];
			// Empty slots fill before later same-item stacks; the game tops up existing stacks
			// first.
			if (held.isEmpty()) {
				int moved = Math.min(stack.func_190916_E(), stack.getMaxStackSize());
				mainInventory[i] = new ItemStack(stack.func_77973_b(), moved);
				stack.shrink(moved);
			} else if (held.func_77973_b() == stack.func_77973_b()) {
				int moved = Math.min(stack.func_190916_E(), held.getMaxStackSize() - held.func_190916_E());
				held.grow(moved);
				stack.shrink(moved);
			}
		}
		return stack.isEmpty();
	}
}
