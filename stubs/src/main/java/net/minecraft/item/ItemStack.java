// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.registries.ForgeRegistries;

/** A count of one item; no item, or a count of 0 or less, is the empty stack. */
public class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null, 0);
	private final Item item;
	private int count;

	public ItemStack(IItemProvider item) {
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public boolean isEmpty() {
		return item == null || count <= 0;
	}

	public Item func_77973_b() {
		return isEmpty() ? null : item;
	}

	public int func_190916_E() {
		return isEmpty() ? 0 : count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	public void grow(int amount) {
		count += amount;
	}

	/**
	 * Always 64 in this stub, whereas the real stack asks its item, so some items stack to 16 or
	 * 1.
	 */
	public int getMaxStackSize() {
		return 64;
	}

	public ItemStack func_77946_l() {
		return isEmpty() ? field_190927_a : new ItemStack(item, count);
	}

	public ITextComponent func_200301_q() {
		return new StringTextComponent(isEmpty() ? "air" : item.toString());
	}

	public CompoundNBT write(CompoundNBT nbt) {
		nbt.putString("id", isEmpty() ? "minecraft:air" : item.getRegistryName().toString());
		// Written and read as an int here, while the real stack stores Count as a byte tag.
		nbt.putInt("Count", func_190916_E());
		return nbt;
	}

	public static ItemStack read(CompoundNBT nbt) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.getString("id")));
		return item == null ? field_190927_a : new ItemStack(item, nbt.getInt("Count"));
	}

	@Override
	public String toString() {
		return func_190916_E() + " " + (isEmpty() ? "air" : item.toString());
	}
}
