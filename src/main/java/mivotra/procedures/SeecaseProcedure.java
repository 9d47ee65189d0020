/*
 * Opens the container screen of the vault block a player is linked to. On a server world only, it
 * gets the world the server holds for World.field_234918_g_. If the player's vaultconnected flag
 * is set, it reads the block at the stored vaultx, vaulty and vaultz there. An unlocked safe vault
 * block opens the Vaultgui container and an upgraded unlocked one opens the UpgradedVaultgui
 * container; any other block, a client world or a non-server player leads to nothing.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;
import mivotra.block.SafevaultunlockedBlock;
import mivotra.block.UpgradedSafeVaultUnlockedBlock;
import mivotra.gui.UpgradedVaultguiGui;
import mivotra.gui.VaultguiGui;

import io.netty.buffer.Unpooled;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.NetworkHooks;

public class SeecaseProcedure {
	/**
	 * Returns early when world or entity is null, and warns only when the key is missing from the
	 * map.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MivotraMod.LOGGER.warn("Failed to load dependency world for procedure Seecase!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure Seecase!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		if (world instanceof ServerWorld) {
			IWorld _worldorig = world;
			// The vault is looked up in this fixed world, not in the world passed in, so the
			// stored coordinates always refer to that one world.
			world = ((ServerWorld) _worldorig).func_73046_m().func_71218_a(World.field_234918_g_);
			if (world != null) {
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).vaultconnected) {
					// The coordinates are read from the capability each time rather than cached,
					// so both block checks and the opened container use the same stored position.
					if ((world.func_180495_p(new BlockPos(
							(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MivotraModVariables.PlayerVariables())).vaultx,
							(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MivotraModVariables.PlayerVariables())).vaulty,
							(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MivotraModVariables.PlayerVariables())).vaultz)))
							.func_177230_c() == SafevaultunlockedBlock.block) {
						// Opening a container needs a ServerPlayerEntity, so any other entity
						// passes the block check with no effect.
						if (entity instanceof ServerPlayerEntity) {
							BlockPos _bp = new BlockPos(
									(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MivotraModVariables.PlayerVariables())).vaultx,
									(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MivotraModVariables.PlayerVariables())).vaulty,
									(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MivotraModVariables.PlayerVariables())).vaultz);
							// NetworkHooks.openGui writes _bp into the extra data sent to the
							// client. createMenu below builds the server-side container from its
							// own buffer holding the same position, so both sides build the
							// container from the same BlockPos.
							NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
								@Override
								public ITextComponent func_145748_c_() {
									return new StringTextComponent("Vaultgui");
								}

								@Override
								public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
									return new VaultguiGui.GuiContainerMod(id, inventory,
											new PacketBuffer(Unpooled.buffer()).func_179255_a(_bp));
								}
							}, _bp);
						}
					}
					// This check runs separately from the first block test, after any screen that
					// test opened, and matches only the upgraded unlocked vault block.
					if ((world.func_180495_p(new BlockPos(
							(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MivotraModVariables.PlayerVariables())).vaultx,
							(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MivotraModVariables.PlayerVariables())).vaulty,
							(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MivotraModVariables.PlayerVariables())).vaultz)))
							.func_177230_c() == UpgradedSafeVaultUnlockedBlock.block) {
						if (entity instanceof ServerPlayerEntity) {
							BlockPos _bp = new BlockPos(
									(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MivotraModVariables.PlayerVariables())).vaultx,
									(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MivotraModVariables.PlayerVariables())).vaulty,
									(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MivotraModVariables.PlayerVariables())).vaultz);
							NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
								@Override
								public ITextComponent func_145748_c_() {
									return new StringTextComponent("UpgradedVaultgui");
								}

								@Override
								public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
									return new UpgradedVaultguiGui.GuiContainerMod(id, inventory,
											new PacketBuffer(Unpooled.buffer()).func_179255_a(_bp));
								}
							}, _bp);
						}
					}
				}
			}
			// Puts the world the caller passed back into the local variable.
			if (_worldorig instanceof ServerWorld)
				world = _worldorig;
		}
	}
}
