/*
 * Sells the box7 offer for a player on the server side. It counts the stacks in the entity's item
 * handler whose func_77973_b matches that of box7i. If that count reaches box7s and func_70431_c
 * accepts box7i, it adds box7sell to Money, marks box7 as "selled", and removes up to box7s
 * matching items. Every value is read from and written to the entity's
 * PLAYER_VARIABLES_CAPABILITY, and each write is followed by syncPlayerVariables.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class Box7sellProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key mapped to null returns quietly; either way
		// nothing is sold.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MivotraMod.LOGGER.warn("Failed to load dependency world for procedure Box7sell!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure Box7sell!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		double itemcount = 0;
		// Calls outside a ServerWorld fall through with no effect.
		if (world instanceof ServerWorld) {
			// The world is swapped for the one the server returns for World.field_234918_g_; a
			// null result ends the call at the check below.
			world = ((ServerWorld) world).func_73046_m().func_71218_a(World.field_234918_g_);
			// A box already marked "selled" ends here, so each box pays out at most once per
			// reroll.
			if (world == null
					|| "selled".equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box7))
				return;
			itemcount = 0;
			{
				// The lambda cannot assign a local, so the capability is captured in an
				// AtomicReference; with no item handler, itemcount stays 0.
				AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
				entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
						.ifPresent(capability -> _iitemhandlerref.set(capability));
				if (_iitemhandlerref.get() != null) {
					for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
						// Counts add up across slots, so 10 in one slot and 8 in another give 18,
						// which passes a box7s of 16.
						ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).func_77946_l();
						if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).box7i.func_77973_b() == itemstackiterator.func_77973_b())
							itemcount = itemcount + itemstackiterator.func_190916_E();
					}
				}
			}
			if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((entity
					.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).box7i) && itemcount >= ((entity
							.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box7s)) {
				// Money is credited before box7 is set to "selled", and both happen before any
				// items are taken.
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Money = ((entity
									.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MivotraModVariables.PlayerVariables())).Money) + ((entity
											.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MivotraModVariables.PlayerVariables())).box7sell);
							capability.syncPlayerVariables(entity);
						});
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.box7 = "selled";
							capability.syncPlayerVariables(entity);
						});
				if (entity instanceof PlayerEntity) {
					// The (int) cast drops any fraction, so a box7s of 16.9 is compared in full
					// above but passed here as 16.
					ItemStack _stktoremove = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box7i;
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(),
							(int) (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MivotraModVariables.PlayerVariables())).box7s,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
			}
		}
	}
}
