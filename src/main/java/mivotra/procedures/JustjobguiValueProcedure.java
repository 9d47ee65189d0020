/*
 * Shows the player's salary_time rounded to a whole number inside parentheses, followed directly
 * by the localized "jobtext1" text.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.text.DecimalFormat;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.text.TranslationTextComponent;

public class JustjobguiValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		// A null or absent entity gives an empty string. Only an absent key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure JustjobguiValue!");
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The "##" pattern rounds half-even with no grouping, so 30.5 gives "(30)" and 31.5 gives
		// "(32)". There is no space before the translated text. A missing capability reads a
		// default PlayerVariables.
		return "(" + (new DecimalFormat("##")
				.format((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).salary_time))
				+ ")" + new TranslationTextComponent("jobtext1").getString();
	}
}
