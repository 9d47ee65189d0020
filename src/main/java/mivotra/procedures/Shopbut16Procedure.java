/*
 * Sells one BatteryRechargerBlock.block item for 7500 Money. When the entity's player Money
 * reaches 7500, the price is subtracted and synced first, and then a player entity is handed one
 * stack of the block.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;
import mivotra.block.BatteryRechargerBlock;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class Shopbut16Procedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure Shopbut16!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Example: Money 8000 passes and leaves 500, while 7499 buys nothing and gives no item.
		if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money >= 7500)) {
			double _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money - 7500);
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Money = _setval;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(BatteryRechargerBlock.block);
				_setstack.func_190920_e(1);
				// ItemHandlerHelper inserts the stack into the player's inventory and drops what
				// does not fit near the player.
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		}
	}
}
