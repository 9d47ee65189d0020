/*
 * Flips the player's see_people_profiles flag in the player-variables capability and syncs it. The
 * flip runs only on a server world, and only when the server returns a world for
 * World.field_234918_g_; otherwise the call does nothing.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class SeepeopleprofileProcedure {
	/**
	 * Returns early on a null world or entity, and warns only when the key is missing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MivotraMod.LOGGER.warn("Failed to load dependency world for procedure Seepeopleprofile!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure Seepeopleprofile!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		if (world instanceof ServerWorld) {
			IWorld _worldorig = world;
			world = ((ServerWorld) _worldorig).func_73046_m().func_71218_a(World.field_234918_g_);
			if (world != null) {
				// False becomes true and true becomes false. If the entity has no capability, the
				// read sees a default PlayerVariables and the ifPresent write is skipped, so
				// nothing changes.
				if (!(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).see_people_profiles) {
					{
						boolean _setval = (true);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.see_people_profiles = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).see_people_profiles) {
					{
						boolean _setval = (false);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.see_people_profiles = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			if (_worldorig instanceof ServerWorld)
				world = _worldorig;
		}
	}
}
