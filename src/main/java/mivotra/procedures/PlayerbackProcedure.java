/*
 * Moves a player's current sender selection one slot backwards through ten stored name and message
 * pairs kept in the player-variables capability. It needs both "world" and "entity" in the
 * dependency map and returns early otherwise. On a server world it compares sending_player_name
 * against fsplayer1 to fsplayer10 in order. At the first match it copies the previous slot's name
 * and message into sending_player_name and sending_message, syncing after each write. When no slot
 * matches, nothing changes.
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
 * Holds no state of its own; everything read and written lives in the entity's capability.
 */
public class PlayerbackProcedure {
	/**
	 * Called with a dependency map; returns nothing and reports problems only through the log.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null ends the call silently, while an absent key
		// also logs a warning; both cases return before any cast.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MivotraMod.LOGGER.warn("Failed to load dependency world for procedure Playerback!");
			return;
		}
		// Checked after world, so a map missing both keys logs only the world warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure Playerback!");
			return;
		}
		// These casts throw ClassCastException if the map holds values of other types.
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// On any world that is not a ServerWorld the whole body is skipped, so the selection only
		// moves on the server side.
		if (world instanceof ServerWorld) {
			IWorld _worldorig = world;
			// Looks up, through the server, the world keyed by World.field_234918_g_; the result
			// only gates the slot change below and is passed to nothing.
			world = ((ServerWorld) world).func_73046_m().func_71218_a(World.field_234918_g_);
			// If that lookup yields null, the selection is left as it is.
			if (world != null) {
				// Step back to the previous sender slot, wrapping from slot 1 to slot 10
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables()).sending_player_name)
						.equals(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables()).fsplayer1)) {
					// Each value is read into a local before the ifPresent write. If the
					// capability is absent, reads fall back to a fresh default PlayerVariables and
					// the writes are skipped, so nothing changes.
					String _setval = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables()).fsplayer10;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.sending_player_name = _setval;
								// Syncing inside each write means one branch sends two syncs, the
								// first carrying the new name together with the old message.
								capability.syncPlayerVariables(entity);
							});
					// Reading the message after the name write is fine, because that write touches
					// only sending_player_name and fsmessage10 still holds its stored value.
					String _setval1 = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables()).fsmessage10;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.sending_message = _setval1;
								capability.syncPlayerVariables(entity);
							});
				} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables()).sending_player_name)
						.equals(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables()).fsplayer2)) {
					// Example: with sending_player_name equal to fsplayer2, it becomes fsplayer1's
					// value and sending_message becomes fsmessage1.
					String _setval = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables()).fsplayer1;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.sending_player_name = _setval;
								capability.syncPlayerVariables(entity);
							});
					String _setval1 = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables()).fsmessage1;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.sending_message = _setval1;
								capability.syncPlayerVariables(entity);
							});
				} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables()).sending_player_name)
						.equals(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables()).fsplayer3)) {
					// The branches form an else-if chain tested from slot 1 upward, so a name
					// stored in both slot 3 and slot 7 always takes the slot 3 branch and steps to
					// slot 2.
					String _setval = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables()).fsplayer2;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.sending_player_name = _setval;
								capability.syncPlayerVariables(entity);
							});
					String _setval1 = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables()).fsmessage2;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.sending_message = _setval1;
								capability.syncPlayerVariables(entity);
							});
				} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables()).sending_player_name)
						.equals(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables()).fsplayer4)) {
					// Matching uses equals, so it is exact and case-sensitive; a name that differs
					// only in case falls through to later slots.
					String _setval = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables()).fsplayer3;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.sending_player_name = _setval;
								capability.syncPlayerVariables(entity);
							});
					String _setval1 = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables()).fsmessage3;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.sending_message = _setval1;
								capability.syncPlayerVariables(entity);
							});
				} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables()).sending_player_name)
						.equals(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables()).fsplayer5)) {
					// The next call compares the name written here, so with distinct names in
					// every slot, repeated calls starting at slot 5 walk to 4, 3, 2, 1, then 10, 9
					// and onward.
					String _setval = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables()).fsplayer4;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.sending_player_name = _setval;
								capability.syncPlayerVariables(entity);
							});
					String _setval1 = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables()).fsmessage4;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.sending_message = _setval1;
								capability.syncPlayerVariables(entity);
							});
				} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables()).sending_player_name)
						.equals(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables()).fsplayer6)) {
					String _setval = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables()).fsplayer5;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.sending_player_name = _setval;
								capability.syncPlayerVariables(entity);
							});
					String _setval1 = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables()).fsmessage5;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.sending_message = _setval1;
								capability.syncPlayerVariables(entity);
							});
				} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables()).sending_player_name)
						.equals(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables()).fsplayer7)) {
					// As in every branch, slot n hands over the name and message of slot n minus
					// one, and the two fields are always taken from the same slot.
					String _setval = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables()).fsplayer6;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.sending_player_name = _setval;
								capability.syncPlayerVariables(entity);
							});
					String _setval1 = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables()).fsmessage6;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.sending_message = _setval1;
								capability.syncPlayerVariables(entity);
							});
				} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables()).sending_player_name)
						.equals(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables()).fsplayer8)) {
					String _setval = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables()).fsplayer7;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.sending_player_name = _setval;
								capability.syncPlayerVariables(entity);
							});
					String _setval1 = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables()).fsmessage7;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.sending_message = _setval1;
								capability.syncPlayerVariables(entity);
							});
				} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables()).sending_player_name)
						.equals(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables()).fsplayer9)) {
					// The name and message are written separately, so a listener reacting to the
					// first sync sees the slot 8 name paired with the message that was current
					// before the call.
					String _setval = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables()).fsplayer8;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.sending_player_name = _setval;
								capability.syncPlayerVariables(entity);
							});
					String _setval1 = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables()).fsmessage8;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.sending_message = _setval1;
								capability.syncPlayerVariables(entity);
							});
				} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables()).sending_player_name)
						.equals(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables()).fsplayer10)) {
					// Last case: slot 10 steps to slot 9. A name that matches none of the ten
					// slots falls through every branch and leaves both fields untouched.
					String _setval = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables()).fsplayer9;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.sending_player_name = _setval;
								capability.syncPlayerVariables(entity);
							});
					String _setval1 = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables()).fsmessage9;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.sending_message = _setval1;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			// Puts the caller's world back into the local, so any code added after this block sees
			// the original world rather than the looked-up one.
			world = _worldorig;
		}
	}
}
