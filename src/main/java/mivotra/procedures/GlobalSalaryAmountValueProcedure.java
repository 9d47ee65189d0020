/*
 * Returns the invoking entity's salary player variable rounded to a whole number, with a freshly
 * built PlayerVariables standing in when the capability is absent; a missing entity yields an
 * empty string.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.text.DecimalFormat;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.text.TranslationTextComponent;

public class GlobalSalaryAmountValueProcedure {

	public static String executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure GlobalSalaryAmountValue!");
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Unlike the progress label, the salary gets the translated moneyunite suffix, so a salary
		// of 250.4 shows as 250 followed by that text.
		return ("" + new DecimalFormat("##").format(
				((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).salary))
				+ new TranslationTextComponent("moneyunite").getString());
	}
}
