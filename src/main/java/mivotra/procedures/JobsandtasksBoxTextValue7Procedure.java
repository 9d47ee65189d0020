/*
 * Builds the text shown for the seventh box: it reads box7i from the player's capability data,
 * turns it into text and removes every "1" character from that text.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class JobsandtasksBoxTextValue7Procedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		// A null entity gives an empty label. The warning is logged only when the key is absent,
		// not when the key is present with a null value.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure JobsandtasksBoxTextValue7!");
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		// If the entity has no capability, a default PlayerVariables is read instead. Every "1" is
		// removed, wherever it sits, so "71" becomes "7".
		return ("" + (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i)
				.replace("1", "");
	}
}
