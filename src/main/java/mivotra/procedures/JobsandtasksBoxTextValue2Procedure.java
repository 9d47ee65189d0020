/*
 * Builds the text shown for the second box: it reads box2i from the player's capability data,
 * turns it into text and removes every "1" character from that text.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class JobsandtasksBoxTextValue2Procedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		// A null entity gives an empty label. The warning is logged only when the key is absent,
		// not when the key is present with a null value.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure JobsandtasksBoxTextValue2!");
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		// If the entity has no capability, a fresh default PlayerVariables is read instead. The
		// replace removes every "1" in the text, wherever it sits, so a text of "21" becomes "2".
		return ("" + (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i)
				.replace("1", "");
	}
}
