/*
 * Runs on every player tick and sets the player's Profilebackground back to "defult" whenever it
 * holds a name other than the eleven the other profile procedures know. A nested GlobalTrigger
 * handler, registered through Mod.EventBusSubscriber, packs the player's position, world, entity
 * and event into a dependencies map. It passes that map to executeProcedure, which checks the
 * value on the server side only and writes and syncs the reset.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class ProfilesetProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// PlayerTickEvent fires at both the START and END of each tick. Filtering on END makes
			// the check run once per tick.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", i);
				dependencies.put("y", j);
				dependencies.put("z", k);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but null returns silently. Only a key that is missing altogether
		// logs the warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MivotraMod.LOGGER.warn("Failed to load dependency world for procedure Profileset!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure Profileset!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Client-side tick calls fail this test and return without touching the value.
		if (world instanceof ServerWorld) {
			{
				world = ((ServerWorld) world).func_73046_m().func_71218_a(World.field_234918_g_);
				if (world != null) {
					// The value is reset only when it equals none of the eleven names, which are
					// the same names the change button cycles through. A value already in that set
					// causes no write and no sync, so an ordinary tick does nothing. For example,
					// "Creeper" with a capital C matches none of them and becomes "defult".
					if (!((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()))
							.Profilebackground.equals("Blocky"))
							&& !((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()))
									.Profilebackground.equals("astronomy"))
							&& !((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()))
									.Profilebackground.equals("oldbook"))
							&& !((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()))
									.Profilebackground.equals("defult"))
							&& !((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()))
									.Profilebackground.equals("enderman"))
							&& !((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()))
									.Profilebackground.equals("creeper"))
							&& !((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()))
									.Profilebackground.equals("BlueCall"))
							&& !((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()))
									.Profilebackground.equals("lastapplestanding"))
							&& !((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()))
									.Profilebackground.equals("MoneyMoneyMoreMoney"))
							&& !((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()))
									.Profilebackground.equals("magmatic"))
							&& !((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()))
									.Profilebackground.equals("turkeys republic day"))) {
						{
							// Setting the field before syncPlayerVariables makes the sync carry
							// "defult". Nothing is written for an entity without the capability,
							// since ifPresent skips it.
							String _setval = "defult";
							entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Profilebackground = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
	}
}
