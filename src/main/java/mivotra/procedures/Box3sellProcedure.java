/*
 * Runs a one-time sale for box 3 from the MivotraModVariables player capability, where box3 holds
 * the sale state, box3i the item, box3s the amount needed and box3sell the payment. After the
 * dependency and server checks, and only while box3 is not "selled", it totals matching items
 * across the entity's item-handler slots. If the player passes both checks, it pays into Money,
 * marks box3 and removes the items, in that order.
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

public class Box3sellProcedure {

	/**
	 * Sells the configured item for box 3 once until the box is rerolled. It pays box3sell,
	 * marks box3 as "selled" and takes box3s matching items from the inventory.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning. A key that is present with a null value returns silently.
		// In both cases nothing changes.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MivotraMod.LOGGER.warn("Failed to load dependency world for procedure Box3sell!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure Box3sell!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		double itemcount = 0;
		// Any world that is not a ServerWorld ends the call, so a client call never touches money
		// or items. A null from the server's world lookup also stops the sale.
		if (world instanceof ServerWorld) {
			world = ((ServerWorld) world).func_73046_m().func_71218_a(World.field_234918_g_);
		} else
			return;
		// Once box3 is "selled", later calls do nothing. This keeps the sale to one per reroll.
		if ((world == null) || (("selled").equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).box3))) {
			return;
		}
		itemcount = 0;
		{
			// The ifPresent lambda cannot assign a local, so the handler is held in an
			// AtomicReference. With no handler, itemcount stays 0.
			final AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
			entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
					.ifPresent(capability -> _iitemhandlerref.set(capability));
			if (_iitemhandlerref.get() != null) {
				for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
					ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).func_77946_l();
					// Items match by identity (==) of what func_77973_b returns, and their stack
					// sizes are summed: two slots of 10 give itemcount 20.
					if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box3i
									.func_77973_b() == itemstackiterator.func_77973_b()) {
						itemcount = itemcount + itemstackiterator.func_190916_E();
					}
				}
			}
		}
		// With box3s at 16, an itemcount of 20 passes and 12 fails. If box3s is 0, the count check
		// always passes and func_70431_c alone decides.
		if (((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by
				.func_70431_c(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables()).box3i))
				&& ((itemcount >= (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box3s))) {
			{
				// Reads fall back to a fresh PlayerVariables, but writes happen only through
				// ifPresent. Money 50 plus box3sell 25 stores 75.
				double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).Money
						+ (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).box3sell;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "selled";
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.box3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof PlayerEntity) {
				// The (int) cast truncates a fractional box3s: 16.7 needs an itemcount of 17
				// above, but 16 items are removed here.
				ItemStack _stktoremove = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box3i;
				((PlayerEntity) entity).field_71071_by.func_234564_a_(
						p -> _stktoremove.func_77973_b() == p.func_77973_b(),
						(int) (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).box3s,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
	}
}
