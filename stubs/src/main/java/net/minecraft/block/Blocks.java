// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla blocks the mod names: plain blocks named after their field, each with its item. */
public class Blocks {
	public static final Block AIR = register("air");
	public static final Block field_150342_X = register("field_150342_X");
	public static final Block field_150343_Z = register("field_150343_Z");
	public static final Block field_150347_e = register("field_150347_e");
	public static final Block field_150348_b = register("field_150348_b");
	public static final Block field_150423_aK = register("field_150423_aK");
	public static final Block field_150440_ba = register("field_150440_ba");
	public static final Block field_150460_al = register("field_150460_al");
	public static final Block field_150462_ai = register("field_150462_ai");
	public static final Block field_150486_ae = register("field_150486_ae");
	public static final Block field_196556_aL = register("field_196556_aL");
	public static final Block field_196584_bK = register("field_196584_bK");
	public static final Block field_196608_cF = register("field_196608_cF");
	public static final Block field_196617_K = register("field_196617_K");
	public static final Block field_196618_L = register("field_196618_L");
	public static final Block field_196619_M = register("field_196619_M");
	public static final Block field_196620_N = register("field_196620_N");
	public static final Block field_196621_O = register("field_196621_O");
	public static final Block field_196623_P = register("field_196623_P");
	public static final Block field_196642_W = register("field_196642_W");
	public static final Block field_196650_c = register("field_196650_c");
	public static final Block field_196652_d = register("field_196652_d");
	public static final Block field_196654_e = register("field_196654_e");
	public static final Block field_196655_f = register("field_196655_f");
	public static final Block field_196656_g = register("field_196656_g");
	public static final Block field_196657_h = register("field_196657_h");
	public static final Block field_196662_n = register("field_196662_n");
	public static final Block field_196664_o = register("field_196664_o");
	public static final Block field_196666_p = register("field_196666_p");
	public static final Block field_196668_q = register("field_196668_q");
	public static final Block field_196670_r = register("field_196670_r");
	public static final Block field_196672_s = register("field_196672_s");
	public static final Block field_196674_t = register("field_196674_t");
	public static final Block field_196675_u = register("field_196675_u");
	public static final Block field_196676_v = register("field_196676_v");
	public static final Block field_196678_w = register("field_196678_w");
	public static final Block field_196679_x = register("field_196679_x");
	public static final Block field_196680_y = register("field_196680_y");
	public static final Block field_222405_kQ = register("field_222405_kQ");
	public static final Block field_235337_cO_ = register("field_235337_cO_");
	public static final Block field_235368_mh_ = register("field_235368_mh_");
	public static final Block field_235377_mq_ = register("field_235377_mq_");

	/**
	 * Every block here is a plain Block of one material, registered under "minecraft:" plus its
	 * field name rather than the game's own id, with a BlockItem registered right beside it; in
	 * the game, blocks have their own classes and properties, and their items are registered apart
	 * from them.
	 */
	private static Block register(String name) {
		Block block = new Block(Block.Properties.create(Material.ROCK)).setRegistryName("minecraft:" + name);
		ForgeRegistries.BLOCKS.register(block);
		ForgeRegistries.ITEMS.register(new BlockItem(block, new Item.Properties()).setRegistryName("minecraft:" + name));
		return block;
	}
}
