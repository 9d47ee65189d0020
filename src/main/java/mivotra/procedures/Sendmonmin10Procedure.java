/*
 * Lowers the player's sending_money value by 10 and syncs it when the value is above 9. It returns
 * early when the entity dependency is null.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class Sendmonmin10Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure Sendmonmin10!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The check runs before subtracting: 25 becomes 15 while 9 is left alone, so whole-number
		// amounts stay at 0 or above.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).sending_money > 9) {
			{
				double _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).sending_money + (-10));
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sending_money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
