/*
 * Counts player ticks toward a repeating salary payout. A handler registered on the Forge event
 * bus calls executeProcedure at the end of every player tick. The procedure copies the count into
 * salary_time, advances salary_tick until it reaches the SalaryupdateGameRule value, then adds the
 * SalaryamountGameRule value to salary and sets the count back to 0. All of this state lives in
 * the player-variables capability, and each write is followed by syncPlayerVariables on the
 * entity.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;
import mivotra.world.SalaryamountGameRule;
import mivotra.world.SalaryupdateGameRule;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class SalarytickProcedure {
	/**
	 * Returns without work if world or entity is null, and logs only when the key is missing
	 * rather than present with a null value. When the entity has no player-variables capability,
	 * every read falls back to a new default PlayerVariables and every ifPresent write is skipped.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MivotraMod.LOGGER.warn("Failed to load dependency world for procedure Salarytick!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure Salarytick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Reads the count from before this call's increment, so it trails by one tick; a count
			// of 36000 gives 0.5.
			double _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).salary_tick / 72000);
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.salary_time = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Each of the three checks below reads the count again, so each sees the result of the
		// step before it. With the rule at 100, a count of 99 becomes 100 here, is paid at the
		// equality check and is reset at the last check, all in one call.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).salary_tick < world.func_72912_H()
						.func_82574_x().func_223592_c(SalaryupdateGameRule.gamerule)) {
			{
				double _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).salary_tick + 1);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.salary_tick = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).salary_tick == world.func_72912_H()
						.func_82574_x().func_223592_c(SalaryupdateGameRule.gamerule)) {
			{
				// Pays once per cycle. If the rule is 0, the count sits at 0, equals the rule and
				// pays on every player tick.
				double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).salary
						+ world.func_72912_H().func_82574_x().func_223592_c(SalaryamountGameRule.gamerule);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.salary = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// A one-off server tick listener that zeroes the count again at the end of this server tick,
			// after the reset below, so no later progress is lost, and then unregisters itself. Only the
			// server side registers it, as a client of a remote server gets no server ticks.
			new Object() {
				// Counts server-tick end phases since registration. The start call below passes
				// waitTicks 0, so the first end phase already meets the threshold.
				private int ticks = 0;
				private float waitTicks;
				private IWorld world;

				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					if (!world.isRemote())
						MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					{
						double _setval = 0;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.salary_tick = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 0);
		}
		// Also resets right away, and catches a count left above a rule that has since been
		// lowered; that count is zeroed with no payout.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).salary_tick >= world.func_72912_H()
						.func_82574_x().func_223592_c(SalaryupdateGameRule.gamerule)) {
			{
				double _setval = 0;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.salary_tick = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}

	/**
	 * Mod.EventBusSubscriber registers this class's static handlers on the Forge event bus, so
	 * onPlayerTick needs no manual registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Player tick events fire in both a start and an end phase, so filtering to END runs
			// the procedure once per player per tick.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				// executeProcedure reads only the world and entity entries from this map.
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
}
