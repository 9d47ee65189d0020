/*
 * Reads sending_player_name from the player's capability data, and falls back to a fresh
 * PlayerVariables when the entity has none.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * Returns the name of the player the money will be sent to.
 */
public class MoneysendGuiPlayerNameValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// An entity key that maps to null returns "" with no log; the warning is logged only
			// when the key is missing altogether.
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure MoneysendGuiPlayerNameValue!");
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables()).sending_player_name;
	}
}
