/*
 * Holds one shared item with default properties, named "ender_wallet".
 */
package mivotra.item;

import net.minecraft.item.Item;

public class EnderWalletItem {
	public static final Item block = new Item(new Item.Properties()).setRegistryName("ender_wallet");
}
