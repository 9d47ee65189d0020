// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla items the mod names: plain items named after their field. */
public class Items {
	public static final Item field_151007_F = register("field_151007_F");
	public static final Item field_151008_G = register("field_151008_G");
	public static final Item field_151014_N = register("field_151014_N");
	public static final Item field_151015_O = register("field_151015_O");
	public static final Item field_151034_e = register("field_151034_e");
	public static final Item field_151042_j = register("field_151042_j");
	public static final Item field_151043_k = register("field_151043_k");
	public static final Item field_151044_h = register("field_151044_h");
	public static final Item field_151045_i = register("field_151045_i");
	public static final Item field_151070_bp = register("field_151070_bp");
	public static final Item field_151072_bj = register("field_151072_bj");
	public static final Item field_151078_bh = register("field_151078_bh");
	public static final Item field_151079_bi = register("field_151079_bi");
	public static final Item field_151103_aS = register("field_151103_aS");
	public static final Item field_151116_aA = register("field_151116_aA");
	public static final Item field_151123_aH = register("field_151123_aH");
	public static final Item field_151128_bU = register("field_151128_bU");
	public static final Item field_151159_an = register("field_151159_an");
	public static final Item field_151160_bD = register("field_151160_bD");
	public static final Item field_151166_bC = register("field_151166_bC");
	public static final Item field_151172_bF = register("field_151172_bF");
	public static final Item field_151174_bG = register("field_151174_bG");
	public static final Item field_222015_iN = register("field_222015_iN");
	public static final Item field_222017_iO = register("field_222017_iO");
	public static final Item field_222087_nH = register("field_222087_nH");
	public static final Item field_234760_kn_ = register("field_234760_kn_");

	private static Item register(String name) {
		// Each registry name is "minecraft:" plus the field name rather than the vanilla item id,
		// and each is a plain Item without its real behaviour.
		Item item = new Item(new Item.Properties()).setRegistryName("minecraft:" + name);
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
