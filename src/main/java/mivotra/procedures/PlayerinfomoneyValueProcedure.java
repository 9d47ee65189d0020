/*
 * Builds a display string of Looking_player_money from the entity's player variables followed by
 * the translated "moneyunite" text, or an empty string when the entity dependency is missing.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.text.DecimalFormat;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.text.TranslationTextComponent;

public class PlayerinfomoneyValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure PlayerinfomoneyValue!");
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		// "##" prints no fraction digits and no grouping, using half-even rounding, so 12.5 shows
		// as "12" and 13.5 as "14".
		return new DecimalFormat("##")
				.format(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables()).Looking_player_money)
				+ "" + new TranslationTextComponent("moneyunite").getString();
	}
}
