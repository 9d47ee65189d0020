/*
 * Formats the entity's own Money value as a whole number followed by the translated "moneyunite"
 * text, falling back to an empty string when the entity dependency is missing.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.text.DecimalFormat;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.text.TranslationTextComponent;

public class PlayermoneyshowValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure PlayermoneyshowValue!");
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, a fresh default PlayerVariables supplies the value, so the
		// default Money is shown instead of an error.
		return new DecimalFormat("##")
				.format(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables()).Money)
				+ "" + new TranslationTextComponent("moneyunite").getString();
	}
}
