/*
 * Raises the player's sending_money value by 100 and syncs it while the value is below 1000. It
 * returns early when the entity dependency is null.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class Sendmonp100Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure Sendmonp100!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The limit is tested before adding, so it is not a hard ceiling: 900 becomes 1000 and
		// then stops, but 950 becomes 1050.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).sending_money < 1000) {
			{
				double _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).sending_money + 100);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sending_money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
