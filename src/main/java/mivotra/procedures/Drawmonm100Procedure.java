/*
 * Lowers the entity's draw_money by 100 only while it is above 100, then syncs the player
 * variables; a missing entity key logs a warning.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class Drawmonm100Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure Drawmonm100!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The strict > keeps the result above 0: 150 becomes 50, while 100 or 60 stay unchanged.
		if ((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).draw_money) > 100)) {
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.draw_money = ((entity
								.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).draw_money) - (100);
						capability.syncPlayerVariables(entity);
					});
		}
	}
}
