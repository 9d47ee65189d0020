/*
 * Formats the player's sending_money, appends the "moneyunite" translation, and returns "" when no
 * entity is given.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.text.DecimalFormat;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * Builds the display text for the amount to send, rounded with "##", followed by the unit text.
 */
public class MoneysendguitextValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure MoneysendguitextValue!");
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The "##" pattern shows no fraction digits, and DecimalFormat rounds half-even by
		// default, so 20.0 gives "20", 12.5 gives "12" and 13.5 gives "14".
		return new DecimalFormat("##")
				.format(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables()).sending_money)
				+ "" + new TranslationTextComponent("moneyunite").getString();
	}
}
