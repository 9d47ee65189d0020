/*
 * Builds the draw-amount label from four parts: the translated drawgui1 text, a colon, draw_money
 * as a whole number, and the translated moneyunite text.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.text.DecimalFormat;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.text.TranslationTextComponent;

public class DrawmoneyValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		// Without an entity the label is the empty string; a warning is logged only when the key
		// is absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure DrawmoneyValue!");
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The "##" pattern rounds to a whole number, so 150.6 shows as "151".
		return new TranslationTextComponent("drawgui1").getString() + ":" + new DecimalFormat("##")
				.format(((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).draw_money))
				+ new TranslationTextComponent("moneyunite").getString();
	}
}
