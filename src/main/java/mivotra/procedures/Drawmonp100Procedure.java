/*
 * Adds 100 to the entity's draw_money, reading the old value back through the same capability
 * inside the update.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * Raises draw_money by 100 with no upper limit and syncs the new value to the player.
 */
public class Drawmonp100Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, and a null entity returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure Drawmonp100!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// If the capability is absent, ifPresent skips the update; otherwise 250 becomes 350 and
		// syncPlayerVariables is called with the entity.
		entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					capability.draw_money = ((entity
							.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).draw_money) + (100);
					capability.syncPlayerVariables(entity);
				});
	}
}
