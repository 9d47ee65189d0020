/*
 * Adds 10 to the entity's sending_money player variable while it is below 1000, then syncs it. A
 * missing or null entity ends the call with no change.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class Sendmonp10Procedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure Sendmonp10!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An entity without the capability reads as a fresh PlayerVariables here, and the
		// ifPresent below then writes nothing. The limit is checked before adding, so 995 becomes
		// 1005.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).sending_money < 1000) {
			double _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).sending_money + 10);
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.sending_money = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
