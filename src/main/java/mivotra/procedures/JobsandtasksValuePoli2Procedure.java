/*
 * Formats the player's box2s value as a whole number and adds a space and the localized "jobtext2"
 * text, reading the value from per-player capability data.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.text.DecimalFormat;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.text.TranslationTextComponent;

public class JobsandtasksValuePoli2Procedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		// A null or absent entity gives an empty string. Only an absent key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure JobsandtasksValuePoli2!");
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		// With the "##" pattern the fraction is dropped using half-even rounding, so 2.5 shows "2"
		// and 3.5 shows "4". A missing capability falls back to a default PlayerVariables.
		return (new DecimalFormat("##")
				.format((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2s))
				+ " " + new TranslationTextComponent("jobtext2").getString();
	}
}
