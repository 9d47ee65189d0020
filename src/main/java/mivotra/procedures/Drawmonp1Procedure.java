/*
 * Adds 1 to the entity's draw_money with no upper limit, then syncs it; for example, 9 becomes 10.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class Drawmonp1Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Without an entity nothing changes; a warning is logged only when the key is absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure Drawmonp1!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					capability.draw_money = ((entity
							.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).draw_money) + (1);
					capability.syncPlayerVariables(entity);
				});
	}
}
