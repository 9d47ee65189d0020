/*
 * Sells one EnderWalletItem.block item for 690 Money. If the entity's player Money is at least
 * 690, the price is subtracted and synced, and then a player entity receives one stack of the
 * item.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;
import mivotra.item.EnderWalletItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class Shopbut13Procedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged as a warning, but a key mapped to null returns without a log;
		// either way nothing is charged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure Shopbut13!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Example: Money 700 passes and drops to 10, while Money 689 buys nothing.
		if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money >= 690)) {
			double _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money - 690);
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Money = _setval;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(EnderWalletItem.block);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		}
	}
}
