/*
 * Returns the translated text for key EnderWalletcasetext and ignores every entry of the
 * dependency map.
 */
package mivotra.procedures;

import java.util.Map;

import net.minecraft.util.text.TranslationTextComponent;

public class EnderwalletguiConnectInfoValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		return new TranslationTextComponent("EnderWalletcasetext").getString();
	}
}
