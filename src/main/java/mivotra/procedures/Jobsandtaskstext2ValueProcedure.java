/*
 * Returns the localized text for the key "Jobsandtask2text" and ignores the dependencies map.
 */
package mivotra.procedures;

import java.util.Map;

import net.minecraft.util.text.TranslationTextComponent;

public class Jobsandtaskstext2ValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		return new TranslationTextComponent("Jobsandtask2text").getString();
	}
}
