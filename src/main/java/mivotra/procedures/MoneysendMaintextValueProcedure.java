package mivotra.procedures;

import java.util.Map;

import net.minecraft.util.text.TranslationTextComponent;

/**
 * An untranslated key is shown as the key text itself.
 */
public class MoneysendMaintextValueProcedure {

	public static String executeProcedure(Map<String, Object> dependencies) {
		// Ignores dependencies; returns the translated "moneysendmaintext" label.
		return new TranslationTextComponent("moneysendmaintext").getString();
	}
}
