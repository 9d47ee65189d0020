/*
 * Returns the vaulttext1 translation key resolved to display text, and ignores the dependencies
 * map.
 */
package mivotra.procedures;

import java.util.Map;

import net.minecraft.util.text.TranslationTextComponent;

public class VaultguiMainValueProcedure {

	public static String executeProcedure(Map<String, Object> dependencies) {
		return new TranslationTextComponent("vaulttext1").getString();
	}
}
