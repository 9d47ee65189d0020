// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** A kind of block; no behaviour beyond its name, its state and its item. */
public class Block extends ForgeRegistryEntry<Block> implements IItemProvider {
	private final BlockState defaultState = new BlockState(this);

	public Block(Properties properties) {
	}

	public BlockState getDefaultState() {
		return defaultState;
	}

	@Override
	public Item asItem() {
		// Null without an item, where the game gives air.
		return Item.BLOCK_TO_ITEM.get(this);
	}

	public static class Properties {
		public static Properties create(Material material) {
			return new Properties();
		}
	}
}
