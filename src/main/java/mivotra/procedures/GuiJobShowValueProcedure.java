/*
 * Returns the translated JobGuiText1 label followed by the invoking entity's job value; an empty
 * string comes back when the entity dependency is missing.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.text.TranslationTextComponent;

public class GuiJobShowValueProcedure {

	public static String executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure GuiJobShowValue!");
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The job value is joined to the label as is, with no separator between them.
		return (new TranslationTextComponent("JobGuiText1").getString()
				+ ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).job));
	}
}
