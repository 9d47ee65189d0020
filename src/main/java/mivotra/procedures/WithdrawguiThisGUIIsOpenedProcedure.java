/*
 * Resets the entity's draw_money player variable to 0 and syncs it. An absent or null entity
 * leaves everything unchanged.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class WithdrawguiThisGUIIsOpenedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure WithdrawguiThisGUIIsOpened!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double _setval = 0;
		// Entities without the player-variables capability are skipped, so nothing is written or
		// synced for them.
		entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.draw_money = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
