/*
 * Returns the translated BasicWalletMainText string; the dependency map is never read, so it may
 * be empty.
 */
package mivotra.procedures;

import java.util.Map;

import net.minecraft.util.text.TranslationTextComponent;

public class BasicwalletguiMainTextValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		return (new TranslationTextComponent("BasicWalletMainText")).getString();
	}
}
