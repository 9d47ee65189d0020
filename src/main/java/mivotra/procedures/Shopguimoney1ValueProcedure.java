/*
 * Builds a shop label from the world-wide potion_money map variable, shown as a whole number
 * followed by the translated moneyunite text. Without a world it yields an empty string.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.text.DecimalFormat;
import java.util.Map;

import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IWorld;

public class Shopguimoney1ValueProcedure {

	public static String executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MivotraMod.LOGGER.warn("Failed to load dependency world for procedure Shopguimoney1Value!");
			return "";
		}
		IWorld world = (IWorld) dependencies.get("world");
		// The "##" pattern drops decimals with half-even rounding and no grouping, so 1250.7 gives
		// "1251".
		return ("" + new DecimalFormat("##").format((MivotraModVariables.MapVariables.get(world).potion_money)) + "" + (new TranslationTextComponent("moneyunite").getString()));
	}
}
