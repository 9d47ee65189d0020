/*
 * Builds a GUI line showing the salary: the translated AdminBookSalary label, then maasgosterge
 * from the world's MapVariables with no fraction digits, then the translated moneyunite suffix.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.text.DecimalFormat;
import java.util.Map;

import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IWorld;

public class AdminbookguiGlobalSalaryAmountValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		// A null world gives an empty string. The warning is logged only when the key is absent,
		// not when the key is present but maps to null.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MivotraMod.LOGGER.warn("Failed to load dependency world for procedure AdminbookguiGlobalSalaryAmountValue!");
			return "";
		}
		IWorld world = (IWorld) dependencies.get("world");
		return (new TranslationTextComponent("AdminBookSalary")).getString() + ": "
				+ (new DecimalFormat("##")).format(MivotraModVariables.MapVariables.get(world).maasgosterge)
				+ (new TranslationTextComponent("moneyunite")).getString();
	}
}
