// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraft.util;

import net.minecraft.item.Item;

/** A block or an item: what an ItemStack can be made of. */
public interface IItemProvider {
	Item asItem();
}
