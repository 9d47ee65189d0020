/*
 * Returns looking_player_progress from the entity's player variables as a whole-number string with
 * no unit, or an empty string when the entity dependency is missing.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.text.DecimalFormat;
import java.util.Map;

import net.minecraft.entity.Entity;

public class PlayerinfoprogressValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure PlayerinfoprogressValue!");
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The leading empty string forces String concatenation; "##" drops any fraction with
		// half-even rounding, so 2.5 shows as "2".
		return ""
				+ new DecimalFormat("##")
						.format(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables()).looking_player_progress);
	}
}
