package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.text.DecimalFormat;
import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * Builds the player's jobcoin balance as a whole number followed by the literal "JC" suffix.
 */
public class GlobalJobCoinAmountValueProcedure {

	public static String executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure GlobalJobCoinAmountValue!");
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, a fresh PlayerVariables supplies the default jobcoin; "##" rounds
		// to a whole number, so 7.6 shows as 8JC.
		return ("" + new DecimalFormat("##").format(
				((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).jobcoin))
				+ "JC");
	}
}
