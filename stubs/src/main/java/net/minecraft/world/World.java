// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.IWorldInfo;

import java.util.HashMap;
import java.util.Map;

/** The blocks placed by position (air elsewhere) and this world's own game rules. */
public abstract class World implements IWorld {
	public static final RegistryKey<World> field_234918_g_ = new RegistryKey<>(new ResourceLocation("overworld"));
	private final boolean remote;
	private final GameRules gameRules = new GameRules();
	private final IWorldInfo worldInfo = () -> gameRules;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();

	protected World(boolean remote) {
		this.remote = remote;
	}

	@Override
	public boolean isRemote() {
		return remote;
	}

	@Override
	public IWorldInfo func_72912_H() {
		return worldInfo;
	}

	public GameRules getGameRules() {
		return gameRules;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.getDefaultState());
	}

	/**
	 * Always stores and gives true here; the real world gives false for an unchanged block or a
	 * position out of bounds, and updates neighbours.
	 */
	public boolean setBlockState(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
		return true;
	}
}
