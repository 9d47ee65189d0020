/*
 * Returns the localized text for the key "Jobsandtask1text" and ignores the dependencies map.
 */
package mivotra.procedures;

import java.util.Map;

import net.minecraft.util.text.TranslationTextComponent;

public class JobsandtasksText1ValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		return new TranslationTextComponent("Jobsandtask1text").getString();
	}
}
