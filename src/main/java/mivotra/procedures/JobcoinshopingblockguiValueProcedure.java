/*
 * Formats the invoking entity's jobcoin balance for a shop screen, returning an empty string when
 * no entity dependency is supplied.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.text.DecimalFormat;
import java.util.Map;

import net.minecraft.entity.Entity;

public class JobcoinshopingblockguiValueProcedure {

	public static String executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure JobcoinshopingblockguiValue!");
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		// JC sits inside the DecimalFormat pattern as a literal suffix, so 7.6 becomes 8JC, the
		// same text as formatting with "##" and appending JC.
		return (new DecimalFormat("##JC")
				.format((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).jobcoin));
	}
}
