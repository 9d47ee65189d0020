/*
 * Formats the player's vaulty value as "Y:" followed by the value rounded to a whole number, or
 * returns "" without an entity.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.text.DecimalFormat;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EnderwalletguiVaultcordYValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure EnderwalletguiVaultcordYValue!");
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		// With half-even rounding, 64.5 gives "Y:64" and 65.5 gives "Y:66"; a negative value puts
		// the minus sign before "Y:".
		return "" + new DecimalFormat("Y:##").format(((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).vaulty));
	}
}
