// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraft.block;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block func_177230_c() {
		return block;
	}
}
