/*
 * Moves a player's Profilebackground capability value one step around a fixed ring of eleven names
 * each time it is called, then syncs the new value to the player. A chain of else-if tests reads
 * the value, finds the one name it matches and writes the next name. The ring runs defult, turkeys
 * republic day, enderman, creeper, oldbook, astronomy, Blocky, magmatic, MoneyMoneyMoreMoney,
 * BlueCall, lastapplestanding and then back to defult. It acts only when given a server world, and
 * it leaves any value outside the ring untouched.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ProfilechangebuttonProcedure {
	/**
	 * Expects the map to hold "world" (an IWorld) and "entity" (an Entity). Both are cast
	 * directly, so a value of another type throws ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but null returns silently. Only a key that is missing altogether
		// logs the warning before returning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MivotraMod.LOGGER.warn("Failed to load dependency world for procedure Profilechangebutton!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure Profilechangebutton!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Client-side worlds fail this test, so calls made there change nothing. The write and
		// sync below happen only on the server.
		if (world instanceof ServerWorld) {
			{
				// Replaces world with the result of this call chain on its server. The branch
				// below runs only when that result is non-null, and from there on the code works
				// only on the entity's capability.
				world = ((ServerWorld) world).func_73046_m().func_71218_a(World.field_234918_g_);
				if (world != null) {
					// Reads through orElse with a fresh PlayerVariables, whose Profilebackground is
					// "defult", so an entity without the capability takes the first branch, where
					// ifPresent writes nothing and it is left unchanged.
					if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()))
							.Profilebackground.equals("defult")) {
						{
							String _setval = "turkeys republic day";
							// Inside ifPresent the field is set first and syncPlayerVariables is
							// called after it, so the sync carries the new value. Every branch
							// below repeats this pattern.
							entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Profilebackground = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()))
							.Profilebackground.equals("turkeys republic day")) {
						{
							String _setval = "enderman";
							entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Profilebackground = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()))
							.Profilebackground.equals("enderman")) {
						{
							String _setval = "creeper";
							entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Profilebackground = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()))
							.Profilebackground.equals("creeper")) {
						{
							// Because the branches are else-if, one call moves exactly one step.
							// For "creeper", the first three tests fail, the fourth matches and
							// writes "oldbook", and the "oldbook" test further down is never
							// reached, so the value does not run on to "astronomy".
							String _setval = "oldbook";
							entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Profilebackground = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()))
							.Profilebackground.equals("oldbook")) {
						{
							String _setval = "astronomy";
							entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Profilebackground = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()))
							.Profilebackground.equals("astronomy")) {
						{
							String _setval = "Blocky";
							entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Profilebackground = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()))
							.Profilebackground.equals("Blocky")) {
						{
							String _setval = "magmatic";
							entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Profilebackground = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()))
							.Profilebackground.equals("magmatic")) {
						{
							String _setval = "MoneyMoneyMoreMoney";
							entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Profilebackground = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()))
							.Profilebackground.equals("MoneyMoneyMoreMoney")) {
						{
							String _setval = "BlueCall";
							entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Profilebackground = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()))
							.Profilebackground.equals("BlueCall")) {
						{
							String _setval = "lastapplestanding";
							entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Profilebackground = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()))
							.Profilebackground.equals("lastapplestanding")) {
						{
							// The last name wraps back to "defult", which closes the ring. A new
							// name needs its own branch here and matching entries in
							// ProfilesetProcedure and ProfileguiProfTextValueProcedure; otherwise
							// the tick check resets it and the label stays empty.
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
