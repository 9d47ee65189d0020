/*
 * Advances an entity's current-sender cursor through ten stored name and message slots kept in the
 * MivotraModVariables player-variables capability. The single static method first checks its
 * dependency map and runs only for a server-side world. It then compares sending_player_name
 * against fsplayer1 to fsplayer10 in that order. On the first match at slot N, it copies slot
 * N+1's name into sending_player_name and its message into sending_message, syncing after each
 * write. Each call moves the cursor at most one step, and all state lives in the entity's
 * capability rather than in this class.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Holds no fields; everything it reads and writes is on the entity passed in, so calls for
 * different entities share no state here.
 */
public class PlayeronProcedure {
	/**
	 * Reads only two entries from the map: an IWorld under "world" and an Entity under "entity".
	 * Any other keys are not looked at.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Both dependencies are checked before either is cast, so a missing world ends the call
		// before the entity is consulted.
		if (dependencies.get("world") == null) {
			// Only an absent key logs a warning. A key that is present but mapped to null returns
			// silently, since get yields null in both cases and only containsKey tells them apart.
			if (!dependencies.containsKey("world"))
				MivotraMod.LOGGER.warn("Failed to load dependency world for procedure Playeron!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure Playeron!");
			return;
		}
		// The casts assume the caller stored the right types; a value of another type throws
		// ClassCastException here instead of being skipped.
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Work happens only when the world is a ServerWorld and its server returns a non-null
		// world for the World.field_234918_g_ key. On any other world the call returns with no
		// changes.
		if (world instanceof ServerWorld && (((ServerWorld) world).func_73046_m().func_71218_a(World.field_234918_g_)) != null) {
			world = ((ServerWorld) world).func_73046_m().func_71218_a(World.field_234918_g_);
			// Move the current sender and message on to the next of the ten slots, wrapping from 10 back to 1
			if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).sending_player_name)
					.equals(((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).fsplayer1))) {
				{
					// Every read goes through orElse with a fresh PlayerVariables, so an entity
					// without the capability yields that default instance's values here instead of
					// failing.
					String _setval = (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).fsplayer2));
					// The write uses ifPresent, so without the capability nothing is stored, even
					// though the read above still produced a value.
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sending_player_name = _setval;
						// Sync is called after each field write, so one advance syncs twice: once
						// after the name and once after the message.
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The message comes from the same slot index as the new name, keeping
					// sending_player_name and sending_message paired. This read does not depend on
					// the name write just above.
					String _setval = (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).fsmessage2));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sending_message = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).sending_player_name)
					.equals(((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).fsplayer2))) {
				{
					// Example: with fsplayer2 = "Bea" and fsplayer3 = "Cal", a sender of "Bea"
					// becomes "Cal" and sending_message becomes fsmessage3. Because the branches
					// are else-if, the new name "Cal" is not tested again in this call.
					String _setval = (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).fsplayer3));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sending_player_name = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).fsmessage3));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sending_message = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).sending_player_name)
					.equals(((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).fsplayer3))) {
				{
					// Slot 3 moves to slot 4; every branch repeats the same read-then-write
					// pattern, differing only in its slot numbers.
					String _setval = (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).fsplayer4));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sending_player_name = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).fsmessage4));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sending_message = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).sending_player_name)
					.equals(((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).fsplayer4))) {
				{
					String _setval = (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).fsplayer5));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sending_player_name = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).fsmessage5));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sending_message = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).sending_player_name)
					.equals(((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).fsplayer5))) {
				{
					// Duplicates resolve to the earliest slot. If fsplayer2 and fsplayer5 both
					// hold "Ann", a sender of "Ann" always matches the slot-2 branch and moves to
					// slot 3, so this slot-5 branch is never reached for that name.
					String _setval = (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).fsplayer6));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sending_player_name = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).fsmessage6));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sending_message = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).sending_player_name)
					.equals(((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).fsplayer6))) {
				{
					// When a newly set name equals an earlier slot's name, later calls keep
					// matching that earlier branch. With fsplayer1 and fsplayer2 both "Ann", each
					// call sets the sender to "Ann" again, and slots 3 onward are never reached.
					String _setval = (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).fsplayer7));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sending_player_name = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).fsmessage7));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sending_message = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).sending_player_name)
					.equals(((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).fsplayer7))) {
				{
					String _setval = (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).fsplayer8));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sending_player_name = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).fsmessage8));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sending_message = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).sending_player_name)
					.equals(((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).fsplayer8))) {
				{
					String _setval = (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).fsplayer9));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sending_player_name = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).fsmessage9));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sending_message = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).sending_player_name)
					.equals(((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).fsplayer9))) {
				{
					// Slot 9 moves to slot 10. If sending_player_name matches none of fsplayer1 to
					// fsplayer10, no branch runs, neither field changes and no sync is made.
					String _setval = (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).fsplayer10));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sending_player_name = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).fsmessage10));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sending_message = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).sending_player_name)
					.equals(((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).fsplayer10))) {
				{
					// Slot 10 takes fsplayer1's name. With ten distinct names, repeated calls
					// therefore visit the slots in the order 1, 2, through 10, then 1 again.
					String _setval = (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).fsplayer1));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sending_player_name = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Paired with the name above, the message is taken from fsmessage1, so both
					// fields return to the first slot together.
					String _setval = (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).fsmessage1));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sending_message = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
