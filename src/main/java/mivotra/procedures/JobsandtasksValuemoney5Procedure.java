/*
 * Formats the player's box5sell value as a whole number and puts the localized money unit right
 * after it, with no space between them.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.text.DecimalFormat;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.text.TranslationTextComponent;

public class JobsandtasksValuemoney5Procedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		// A null or absent entity gives an empty string. Only an absent key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure JobsandtasksValuemoney5!");
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The "##" pattern rounds half-even to a whole number, so 12.5 shows "12" and 13.5 shows
		// "14". A missing capability reads a default PlayerVariables instead.
		return (new DecimalFormat("##")
				.format((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5sell))
				+ "" + new TranslationTextComponent("moneyunite").getString();
	}
}
