/*
 * Returns the fixed amount "300", then the localized money unit, then the fixed suffix " 3JC".
 */
package mivotra.procedures;

import java.util.Map;

import net.minecraft.util.text.TranslationTextComponent;

public class JobsandtasksText3ValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		return "300" + new TranslationTextComponent("moneyunite").getString() + " 3JC";
	}
}
