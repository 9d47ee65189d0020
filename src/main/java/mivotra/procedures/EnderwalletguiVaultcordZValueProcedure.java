/*
 * Formats the player's vaultz value as "Z:" followed by the value rounded to a whole number, or
 * returns "" without an entity.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.text.DecimalFormat;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EnderwalletguiVaultcordZValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure EnderwalletguiVaultcordZValue!");
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		// With half-even rounding, -30.2 gives "-Z:30", since the minus sign goes before the "Z:"
		// prefix, and 7.5 gives "Z:8".
		return "" + new DecimalFormat("Z:##").format(((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).vaultz));
	}
}
