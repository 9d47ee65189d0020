/*
 * Returns the translated text for key Donateboxtext2 and ignores every entry of the dependency
 * map.
 */
package mivotra.procedures;

import java.util.Map;

import net.minecraft.util.text.TranslationTextComponent;

public class DonateguiText2ValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		return new TranslationTextComponent("Donateboxtext2").getString();
	}
}
