/*
 * Lowers the entity's draw_money by 1 only while it exceeds 1, then syncs the change; a missing
 * entity key logs a warning, and a null entity does nothing.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class Drawmonm1Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure Drawmonm1!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Since 1 is not greater than 1, a value of 1 stays put, while 5 becomes 4.
		if ((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).draw_money) > 1)) {
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.draw_money = ((entity
								.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).draw_money) - (1);
						capability.syncPlayerVariables(entity);
					});
		}
	}
}
