package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * Raises draw_money by 10 only while it is below 1000, so values can reach up to 1009.
 */
public class Drawmonm10Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure Drawmonm10!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The check runs before adding, so 995 becomes 1005.
		if ((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).draw_money) < 1000)) {
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						((MivotraModVariables.PlayerVariables) capability).draw_money = ((entity
								.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).draw_money) + (10);
						((MivotraModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
		}
	}
}
