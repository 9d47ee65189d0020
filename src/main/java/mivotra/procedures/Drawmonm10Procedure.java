package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * Lowers draw_money by 10 only while it is above 10, so this step never takes it below 1.
 */
public class Drawmonm10Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure Drawmonm10!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The check runs before subtracting, so 15 becomes 5 and 10 stays 10.
		if ((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).draw_money) > 10)) {
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.draw_money = ((entity
								.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).draw_money) - (10);
						capability.syncPlayerVariables(entity);
					});
		}
	}
}
