/*
 * Defines a plain iron block named "goldsellernopower" and the item that places it; MivotraMod
 * registers both.
 */
package mivotra.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

public class GoldsellernopowerBlock {
	public static final Block block = new Block(Block.Properties.create(Material.IRON)).setRegistryName("goldsellernopower");
	public static final Item item = new BlockItem(block, new Item.Properties()).setRegistryName("goldsellernopower");
}
