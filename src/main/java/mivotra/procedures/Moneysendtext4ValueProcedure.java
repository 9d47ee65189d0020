package mivotra.procedures;

import java.util.Map;

import net.minecraft.util.text.TranslationTextComponent;

/**
 * Shows the key text itself when no translation exists for it.
 */
public class Moneysendtext4ValueProcedure {

	public static String executeProcedure(Map<String, Object> dependencies) {
		// Ignores dependencies; returns the translated "moneysendtext4" label.
		return new TranslationTextComponent("moneysendtext4").getString();
	}
}
