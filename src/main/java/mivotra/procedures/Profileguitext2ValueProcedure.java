package mivotra.procedures;

import java.util.Map;

import net.minecraft.util.text.TranslationTextComponent;

/**
 * Returns the current-language string for the key "proftext2g" and ignores the dependencies map.
 */
public class Profileguitext2ValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		return (new TranslationTextComponent("proftext2g")).getString();
	}
}
