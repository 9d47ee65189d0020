/*
 * Raises the player's sending_money value by 1 and syncs it while the value is below 1000. With no
 * entity dependency it returns without a change.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class Sendingmonp1Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure Sendingmonp1!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The value is compared before adding, so 999 becomes 1000 and 1000 stays 1000. Without
		// the capability the read sees a default PlayerVariables and nothing is written.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).sending_money < 1000) {
			{
				double _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).sending_money + 1);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sending_money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
