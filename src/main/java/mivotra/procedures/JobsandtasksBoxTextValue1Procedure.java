package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * Builds the text for box1i with every character 1 removed from its string form.
 */
public class JobsandtasksBoxTextValue1Procedure {

	public static String executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure JobsandtasksBoxTextValue1!");
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		// replace removes every 1, not only the stack's count, so "1 stone" shows as " stone" and
		// a 1 in the item's name goes too.
		return ("" + (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i)
				.replace("1", "");
	}
}
