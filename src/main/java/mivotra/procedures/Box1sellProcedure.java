/*
 * Sells the player's box 1 offer once. Unless box1 is already "selled", it counts matching items
 * across the entity's item handler slots. When the player holds box1i and the count reaches box1s,
 * it adds box1sell to Money, marks box1 as "selled", and removes box1s matching items. All box
 * data and Money live in the entity's PLAYER_VARIABLES_CAPABILITY, and each write calls
 * syncPlayerVariables. It only runs on a ServerWorld.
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

public class Box1sellProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MivotraMod.LOGGER.warn("Failed to load dependency world for procedure Box1sell!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure Box1sell!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		double itemcount = 0;
		if (world instanceof ServerWorld) {
			// Any world that is not a ServerWorld ends the call at once. Otherwise the world is
			// swapped for what func_71218_a returns for World.field_234918_g_, and from then on it
			// is only checked for null.
			world = ((ServerWorld) world).func_73046_m().func_71218_a(World.field_234918_g_);
		} else {
			return;
		}
		// The "selled" marker makes box 1 a one-time sale until the box is rerolled; once set,
		// later calls do nothing.
		if (world != null && !("selled".equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).box1))) {
			itemcount = 0;
			{
				AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
				entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
						.ifPresent(capability -> _iitemhandlerref.set(capability));
				if (_iitemhandlerref.get() != null) {
					// itemcount sums func_190916_E over every slot whose func_77973_b equals
					// box1i's, so stacks split across slots add up: 10 plus 8 gives 18. With no
					// item handler it stays 0.
					for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
						ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).func_77946_l();
						if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).box1i.func_77973_b() == itemstackiterator.func_77973_b()) {
							itemcount = itemcount + itemstackiterator.func_190916_E();
						}
					}
				}
			}
			// The sale also needs itemcount >= box1s. With box1s at 16, a count of 18 sells and 15
			// does not. A box1s of 0 or less passes on count alone.
			if ((entity instanceof PlayerEntity
					&& ((PlayerEntity) entity).field_71071_by.func_70431_c((entity
							.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i))
					&& !(((itemcount) < ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box1s)))) {
				{
					// The new Money value is read before the write. Without the capability, the
					// orElse defaults are read, but ifPresent then writes nothing.
					double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).Money
							+ (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MivotraModVariables.PlayerVariables())).box1sell;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Money = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = "selled";
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Removal matches items by func_77973_b against box1i, and box1s is cut to an int
				// for the count, so a box1s of 16.0 removes 16 items.
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box1i;
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(),
							(int) (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MivotraModVariables.PlayerVariables())).box1s,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
			}
		}
	}
}
