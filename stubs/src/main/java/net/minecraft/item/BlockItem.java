// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraft.item;

import net.minecraft.block.Block;

/** The item of a block; making it links the block to it. */
public class BlockItem extends Item {
	/**
	 * Linked at construction here; the real game links a block item when it is registered.
	 */
	public BlockItem(Block block, Properties properties) {
		super(properties);
		BLOCK_TO_ITEM.put(block, this);
	}
}
