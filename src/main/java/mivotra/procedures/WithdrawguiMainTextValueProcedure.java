/*
 * Returns the WithdrawGuimaintext translation key resolved to display text, and ignores the
 * dependencies.
 */
package mivotra.procedures;

import java.util.Map;

import net.minecraft.util.text.TranslationTextComponent;

public class WithdrawguiMainTextValueProcedure {

	public static String executeProcedure(Map<String, Object> dependencies) {
		return new TranslationTextComponent("WithdrawGuimaintext").getString();
	}
}
