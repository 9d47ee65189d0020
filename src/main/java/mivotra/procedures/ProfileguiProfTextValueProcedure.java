/*
 * Turns the player's Profilebackground value into a localized label. It picks one of the
 * translation keys trans1 to trans11 and returns that key's resolved string. An entity without the
 * capability is read through a fresh PlayerVariables.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.text.TranslationTextComponent;

public class ProfileguiProfTextValueProcedure {
	/**
	 * Returns "" when the entity entry is missing or null, and logs only when the key is absent.
	 */
	public static String executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure ProfileguiProfTextValue!");
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Stays "" when the value matches none of the eleven names, so an unknown background shows
		// an empty label.
		String translation = "";
		// Each test puts the literal first, so a null field compares false instead of throwing.
		// The tests are separate ifs, but the literals all differ, so at most one of them assigns.
		if (("defult")
				.equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Profilebackground)) {
			translation = (new TranslationTextComponent("trans1")).getString();
		}
		// The key numbers do not follow the order of the change-button ring. "creeper" gives
		// trans2 and "enderman" gives trans3, while "turkeys republic day", which comes second in
		// the ring, gives trans9.
		if (("creeper")
				.equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Profilebackground)) {
			translation = (new TranslationTextComponent("trans2")).getString();
		}
		if (("enderman")
				.equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Profilebackground)) {
			translation = (new TranslationTextComponent("trans3")).getString();
		}
		if (("oldbook")
				.equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Profilebackground)) {
			translation = (new TranslationTextComponent("trans4")).getString();
		}
		if (("astronomy")
				.equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Profilebackground)) {
			translation = (new TranslationTextComponent("trans5")).getString();
		}
		// For example, a stored value of "Blocky" fails every earlier test, matches here and
		// returns the string for trans6; the later tests leave it unchanged.
		if (("Blocky")
				.equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Profilebackground)) {
			translation = (new TranslationTextComponent("trans6")).getString();
		}
		if (("magmatic")
				.equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Profilebackground)) {
			translation = (new TranslationTextComponent("trans7")).getString();
		}
		if (("MoneyMoneyMoreMoney")
				.equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Profilebackground)) {
			translation = (new TranslationTextComponent("trans8")).getString();
		}
		if (("turkeys republic day")
				.equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Profilebackground)) {
			translation = (new TranslationTextComponent("trans9")).getString();
		}
		if (("BlueCall")
				.equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Profilebackground)) {
			translation = (new TranslationTextComponent("trans10")).getString();
		}
		if (("lastapplestanding")
				.equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Profilebackground)) {
			translation = (new TranslationTextComponent("trans11")).getString();
		}
		return translation;
	}
}
