/*
 * Builds a price label from the world-wide map variable altinfiyat, rounded to a whole number and
 * followed by the translated moneyunite text; a missing world yields an empty string.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.text.DecimalFormat;
import java.util.Map;

import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IWorld;

public class GlobalGoldPriceValueProcedure {

	public static String executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MivotraMod.LOGGER.warn("Failed to load dependency world for procedure GlobalGoldPriceValue!");
			return "";
		}
		IWorld world = (IWorld) dependencies.get("world");
		// The "##" pattern does not limit the digit count: 1234.6 prints as 1235, and halves round
		// to even, so 12.5 gives 12.
		return ("" + new DecimalFormat("##").format(
				(MivotraModVariables.MapVariables.get(world).altinfiyat)) + new TranslationTextComponent("moneyunite").getString());
	}
}
