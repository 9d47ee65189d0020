/*
 * Returns a bullet character and a space, followed by the localized "jobtimesalary1" text.
 */
package mivotra.procedures;

import java.util.Map;

import net.minecraft.util.text.TranslationTextComponent;

public class JustjobguiSalaryTimeInfoValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		return "• " + new TranslationTextComponent("jobtimesalary1").getString();
	}
}
