/*
 * Returns the translated text for key EnderWalletTextClosed and ignores every entry of the
 * dependency map.
 */
package mivotra.procedures;

import java.util.Map;

import net.minecraft.util.text.TranslationTextComponent;

public class EnderwalletguiClosedTextValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		return new TranslationTextComponent("EnderWalletTextClosed").getString();
	}
}
