/*
 * Returns the translated text for key EnderWalletMainText and ignores every entry of the
 * dependency map.
 */
package mivotra.procedures;

import java.util.Map;

import net.minecraft.util.text.TranslationTextComponent;

public class EnderwalletguiMainTextValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		return new TranslationTextComponent("EnderWalletMainText").getString();
	}
}
