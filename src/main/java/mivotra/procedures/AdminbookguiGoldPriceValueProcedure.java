/*
 * Builds a GUI line showing the gold price: the translated GoldPrice label, then altinfiyat from
 * the world's MapVariables, then the translated moneyunite suffix.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.text.DecimalFormat;
import java.util.Map;

import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IWorld;

public class AdminbookguiGoldPriceValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MivotraMod.LOGGER.warn("Failed to load dependency world for procedure AdminbookguiGoldPriceValue!");
			return "";
		}
		IWorld world = (IWorld) dependencies.get("world");
		// DecimalFormat "##" drops the fraction and rounds half-even, so 150.5 shows as 150 and
		// 151.5 shows as 152.
		return (new TranslationTextComponent("GoldPrice")).getString() + ": "
				+ (new DecimalFormat("##")).format(MivotraModVariables.MapVariables.get(world).altinfiyat)
				+ (new TranslationTextComponent("moneyunite")).getString();
	}
}
