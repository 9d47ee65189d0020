/*
 * Lowers the player's sending_money value by 1 and syncs it, but only while the value is above 0.
 * It needs only the entity dependency and returns early when that is null.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class Sendingmoneymin1Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure Sendingmoneymin1!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The check runs before subtracting: 5 becomes 4 while 0 stays 0, so a whole-number amount
		// never drops below 0.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).sending_money > 0) {
			{
				double _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).sending_money + (-1));
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sending_money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
