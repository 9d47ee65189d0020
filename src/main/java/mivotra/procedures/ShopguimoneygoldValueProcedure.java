/*
 * Builds a shop label from the world-wide altinfiyat map variable, shown as a whole number
 * followed by the translated moneyunite text. Without a world it returns an empty string.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.text.DecimalFormat;
import java.util.Map;

import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IWorld;

public class ShopguimoneygoldValueProcedure {

	public static String executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MivotraMod.LOGGER.warn("Failed to load dependency world for procedure ShopguimoneygoldValue!");
			return "";
		}
		IWorld world = (IWorld) dependencies.get("world");
		// DecimalFormat "##" rounds half-even to an integer with no separators, so 2049.5 shows as
		// "2050".
		return ("" + new DecimalFormat("##").format((MivotraModVariables.MapVariables.get(world).altinfiyat)) + "" + (new TranslationTextComponent("moneyunite").getString()));
	}
}
