/*
 * Builds a GUI line stating whether the job status can be changed. It pairs the translated
 * jobstatuschangeable label with a translated true or false text chosen from the world's
 * meslekreset flag.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;

import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IWorld;

public class AdminbookguiMeslekResetValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MivotraMod.LOGGER.warn("Failed to load dependency world for procedure AdminbookguiMeslekResetValue!");
			return "";
		}
		IWorld world = (IWorld) dependencies.get("world");
		String locfinal = "";
		// meslekreset is a boolean, so exactly one of the two checks sets locfinal and the empty
		// start value is never returned. Each check reads the map again.
		if (MivotraModVariables.MapVariables.get(world).meslekreset) {
			locfinal = (new TranslationTextComponent("meslekresettrue")).getString();
		}
		if (!MivotraModVariables.MapVariables.get(world).meslekreset) {
			locfinal = (new TranslationTextComponent("meslekresetfalse")).getString();
		}
		return (new TranslationTextComponent("jobstatuschangeable")).getString() + ": " + locfinal;
	}
}
