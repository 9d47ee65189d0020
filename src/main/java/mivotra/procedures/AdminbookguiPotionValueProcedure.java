/*
 * Builds a GUI line showing the potion price: the translated potionPrice label, then potion_money
 * from the world's MapVariables, then the translated moneyunite suffix.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.text.DecimalFormat;
import java.util.Map;

import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IWorld;

public class AdminbookguiPotionValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MivotraMod.LOGGER.warn("Failed to load dependency world for procedure AdminbookguiPotionValue!");
			return "";
		}
		IWorld world = (IWorld) dependencies.get("world");
		// The "##" pattern prints no fraction and no grouping separators, so 1234.6 shows as 1235.
		return (new TranslationTextComponent("potionPrice")).getString() + ": "
				+ (new DecimalFormat("##")).format(MivotraModVariables.MapVariables.get(world).potion_money)
				+ (new TranslationTextComponent("moneyunite")).getString();
	}
}
