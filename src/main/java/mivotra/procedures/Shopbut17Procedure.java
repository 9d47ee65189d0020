/*
 * Sells one JobCoinVendingBlockOffBlock.block item for 4400 Money. When the entity's player Money
 * is at least 4400, the price is deducted and synced, and afterwards a player entity gets one
 * stack of the block.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;
import mivotra.block.JobCoinVendingBlockOffBlock;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class Shopbut17Procedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only a completely absent key logs a warning; a key present with a null value returns
		// quietly, and nothing changes.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure Shopbut17!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Example: Money 5000 passes and leaves 600, while 4399 fails and gives no item.
		if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money >= 4400)) {
			double _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money - 4400);
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Money = _setval;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(JobCoinVendingBlockOffBlock.block);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		}
	}
}
