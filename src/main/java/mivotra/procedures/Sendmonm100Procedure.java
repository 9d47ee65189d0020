/*
 * Lowers the player's sending_money value by 100 and syncs it when the value is above 99. A null
 * entity dependency ends the call early.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class Sendmonm100Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure Sendmonm100!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The test for above 99 keeps a whole-number amount from going negative: 150 becomes 50,
		// while 99 stays 99.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).sending_money > 99) {
			{
				double _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).sending_money + (-100));
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sending_money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
