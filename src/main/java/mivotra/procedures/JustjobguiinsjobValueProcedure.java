/*
 * Shows the player's mimarpuan value as plain text, followed directly by the localized
 * "jobguibuilder" text.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.text.TranslationTextComponent;

public class JustjobguiinsjobValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		// A null or absent entity gives an empty string. Only an absent key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure JustjobguiinsjobValue!");
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The value goes through plain string concatenation with no rounding or formatting. A
		// missing capability falls back to a default PlayerVariables.
		return (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).mimarpuan + ""
				+ new TranslationTextComponent("jobguibuilder").getString();
	}
}
