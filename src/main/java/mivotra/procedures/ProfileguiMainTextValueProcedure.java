/*
 * Returns the current-language string for the key "profMaintextg" and ignores the dependencies
 * map.
 */
package mivotra.procedures;

import java.util.Map;

import net.minecraft.util.text.TranslationTextComponent;

public class ProfileguiMainTextValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		return (new TranslationTextComponent("profMaintextg")).getString();
	}
}
