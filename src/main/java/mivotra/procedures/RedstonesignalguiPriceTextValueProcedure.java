/*
 * Returns the current-language string for the key "moneytoredgui1text" and ignores the
 * dependencies map.
 */
package mivotra.procedures;

import java.util.Map;

import net.minecraft.util.text.TranslationTextComponent;

public class RedstonesignalguiPriceTextValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		return (new TranslationTextComponent("moneytoredgui1text")).getString();
	}
}
