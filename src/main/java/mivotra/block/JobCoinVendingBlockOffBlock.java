/*
 * Defines a plain iron block named "job_coin_vending_block_off" and its placing item; MivotraMod
 * registers both.
 */
package mivotra.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

public class JobCoinVendingBlockOffBlock {
	public static final Block block = new Block(Block.Properties.create(Material.IRON)).setRegistryName("job_coin_vending_block_off");
	public static final Item item = new BlockItem(block, new Item.Properties()).setRegistryName("job_coin_vending_block_off");
}
