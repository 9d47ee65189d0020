/*
 * Formats the player's vaultx value as "X:" followed by the value rounded to a whole number, or
 * returns "" without an entity.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.text.DecimalFormat;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EnderwalletguiVaultcordXValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure EnderwalletguiVaultcordXValue!");
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		// With DecimalFormat's default half-even rounding, 120.5 gives "X:120"; -5 gives "-X:5"
		// because the minus sign goes before the prefix.
		return "" + new DecimalFormat("X:##").format(((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).vaultx));
	}
}
