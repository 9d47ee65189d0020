/*
 * Returns the upvaulttext1 translation key resolved to a display string, and ignores the
 * dependencies map.
 */
package mivotra.procedures;

import java.util.Map;

import net.minecraft.util.text.TranslationTextComponent;

public class UpgradedVaultguiMainValueProcedure {

	public static String executeProcedure(Map<String, Object> dependencies) {
		return new TranslationTextComponent("upvaulttext1").getString();
	}
}
