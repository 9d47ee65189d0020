/*
 * Returns the translated text for key Donateboxtext1 and ignores every entry of the dependency
 * map.
 */
package mivotra.procedures;

import java.util.Map;

import net.minecraft.util.text.TranslationTextComponent;

public class DonateguiText1ValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		return new TranslationTextComponent("Donateboxtext1").getString();
	}
}
