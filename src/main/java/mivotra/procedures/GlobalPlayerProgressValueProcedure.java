/*
 * Returns the invoking entity's Progress player variable as a whole-number string with no unit; a
 * missing entity yields an empty string, and an entity without the capability reads a freshly
 * built PlayerVariables.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.text.DecimalFormat;
import java.util.Map;

import net.minecraft.entity.Entity;

public class GlobalPlayerProgressValueProcedure {

	public static String executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure GlobalPlayerProgressValue!");
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		return ("" + new DecimalFormat("##").format(
				((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Progress)));
	}
}
