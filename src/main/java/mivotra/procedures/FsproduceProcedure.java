/*
 * Runs as a command's procedure: when the type argument is player, it resolves the fsplayerset
 * selector and stores that entity's text and the send_message text in one of ten numbered slot
 * pairs, fsplayerN and fsmessageN, of the invoking entity's player variables. The slot is picked
 * by slot_num_max_10. Each field is written in its own capability lambda, and syncPlayerVariables
 * runs after each write. The dependencies map must carry both arguments and entity, or nothing is
 * stored.
 */
package mivotra.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.command.arguments.MessageArgument;
import net.minecraft.entity.Entity;

public class FsproduceProcedure {

	/**
	 * An absent key logs a warning, while a key that is present with a null value returns
	 * silently. arguments is checked before entity, so with both absent only the arguments warning
	 * appears.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				MivotraMod.LOGGER.warn("Failed to load dependency arguments for procedure Fsproduce!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure Fsproduce!");
			return;
		}
		// The cast is unchecked: the map is assumed to hold the Brigadier context of the running
		// command, whose named arguments type, fsplayerset, slot_num_max_10 and send_message are
		// read below.
		CommandContext<CommandSource> arguments = (CommandContext<CommandSource>) dependencies.get("arguments");
		Entity entity = (Entity) dependencies.get("entity");
		// equals is case-sensitive, so only the exact value player goes on; any other type value
		// leaves the procedure without touching the capability.
		if (StringArgumentType.getString(arguments, "type").equals("player")) {
			// A selector that matches no entity prints its error and leaves every slot unchanged.
			try {
				// The resolved entity is discarded; this call only guards the branches below, each
				// of which resolves the selector again.
				EntityArgument.func_197088_a(arguments, "fsplayerset");
			} catch (CommandSyntaxException e) {
				e.printStackTrace();
				return;
			}
			// Doubles are compared exactly and the argument is read again for each test: 3.0
			// reaches the third branch, while 0, 2.5 or 11 match no branch and store nothing.
			if (DoubleArgumentType.getDouble(arguments, "slot_num_max_10") == 1) {
				// The fsplayerset selector was resolved above, so getEntity does not return null here.
				String _setval = (new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.func_197088_a(arguments, "fsplayerset");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().func_145748_c_().getString());
				// The value is written into the invoking entity's capability, not the selected
				// entity's; when the invoking entity lacks the capability, ifPresent skips both
				// the write and the sync without any message.
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// _setval is effectively final, which lets the lambda capture it; the string
					// is stored as is, so the same text can sit in several slots.
					capability.fsplayer1 = _setval;
					// Syncing inside each lambda means one command sends two syncs, and the first
					// one carries the new player text beside the slot's old message.
					capability.syncPlayerVariables(entity);
				});
				// _setval1 is computed only after the player slot has been written and synced, so
				// a failure here cannot undo that write.
				String _setval1 = (new Object() {
					public String getMessage() {
						try {
							return MessageArgument.func_197124_a(arguments, "send_message").getString();
						} catch (CommandSyntaxException e) {
							// A failing send_message parse yields an empty string without a stack
							// trace, so the slot's message is cleared rather than kept.
							return "";
						}
					}
				}.getMessage());
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// The message goes into the slot with the same number, so the fsplayerN and
					// fsmessageN written by one call come from the same command.
					capability.fsmessage1 = _setval1;
					capability.syncPlayerVariables(entity);
				});
			} else if (DoubleArgumentType.getDouble(arguments, "slot_num_max_10") == 2) {
				// Slots 2 through 10 repeat slot 1 step for step and differ only in which
				// fsplayerN and fsmessageN pair they write; the ten branches share no code, so
				// changing what is stored means editing each of them.
				String _setval = (new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.func_197088_a(arguments, "fsplayerset");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().func_145748_c_().getString());
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.fsplayer2 = _setval;
					capability.syncPlayerVariables(entity);
				});
				String _setval1 = (new Object() {
					public String getMessage() {
						try {
							return MessageArgument.func_197124_a(arguments, "send_message").getString();
						} catch (CommandSyntaxException e) {
							return "";
						}
					}
				}.getMessage());
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.fsmessage2 = _setval1;
					capability.syncPlayerVariables(entity);
				});
			} else if (DoubleArgumentType.getDouble(arguments, "slot_num_max_10") == 3) {
				// With slot_num_max_10 equal to 3, the tests for 1 and 2 fail first, so the
				// argument is fetched three times before this branch runs.
				String _setval = (new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.func_197088_a(arguments, "fsplayerset");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().func_145748_c_().getString());
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.fsplayer3 = _setval;
					capability.syncPlayerVariables(entity);
				});
				String _setval1 = (new Object() {
					public String getMessage() {
						try {
							return MessageArgument.func_197124_a(arguments, "send_message").getString();
						} catch (CommandSyntaxException e) {
							return "";
						}
					}
				}.getMessage());
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.fsmessage3 = _setval1;
					capability.syncPlayerVariables(entity);
				});
			} else if (DoubleArgumentType.getDouble(arguments, "slot_num_max_10") == 4) {
				String _setval = (new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.func_197088_a(arguments, "fsplayerset");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().func_145748_c_().getString());
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.fsplayer4 = _setval;
					capability.syncPlayerVariables(entity);
				});
				String _setval1 = (new Object() {
					public String getMessage() {
						try {
							return MessageArgument.func_197124_a(arguments, "send_message").getString();
						} catch (CommandSyntaxException e) {
							return "";
						}
					}
				}.getMessage());
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.fsmessage4 = _setval1;
					capability.syncPlayerVariables(entity);
				});
			} else if (DoubleArgumentType.getDouble(arguments, "slot_num_max_10") == 5) {
				String _setval = (new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.func_197088_a(arguments, "fsplayerset");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().func_145748_c_().getString());
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.fsplayer5 = _setval;
					capability.syncPlayerVariables(entity);
				});
				String _setval1 = (new Object() {
					public String getMessage() {
						try {
							return MessageArgument.func_197124_a(arguments, "send_message").getString();
						} catch (CommandSyntaxException e) {
							return "";
						}
					}
				}.getMessage());
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.fsmessage5 = _setval1;
					capability.syncPlayerVariables(entity);
				});
			} else if (DoubleArgumentType.getDouble(arguments, "slot_num_max_10") == 6) {
				String _setval = (new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.func_197088_a(arguments, "fsplayerset");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().func_145748_c_().getString());
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.fsplayer6 = _setval;
					capability.syncPlayerVariables(entity);
				});
				String _setval1 = (new Object() {
					public String getMessage() {
						try {
							return MessageArgument.func_197124_a(arguments, "send_message").getString();
						} catch (CommandSyntaxException e) {
							return "";
						}
					}
				}.getMessage());
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.fsmessage6 = _setval1;
					capability.syncPlayerVariables(entity);
				});
			} else if (DoubleArgumentType.getDouble(arguments, "slot_num_max_10") == 7) {
				String _setval = (new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.func_197088_a(arguments, "fsplayerset");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().func_145748_c_().getString());
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.fsplayer7 = _setval;
					capability.syncPlayerVariables(entity);
				});
				String _setval1 = (new Object() {
					public String getMessage() {
						try {
							return MessageArgument.func_197124_a(arguments, "send_message").getString();
						} catch (CommandSyntaxException e) {
							return "";
						}
					}
				}.getMessage());
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.fsmessage7 = _setval1;
					capability.syncPlayerVariables(entity);
				});
			} else if (DoubleArgumentType.getDouble(arguments, "slot_num_max_10") == 8) {
				String _setval = (new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.func_197088_a(arguments, "fsplayerset");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().func_145748_c_().getString());
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.fsplayer8 = _setval;
					capability.syncPlayerVariables(entity);
				});
				String _setval1 = (new Object() {
					public String getMessage() {
						try {
							return MessageArgument.func_197124_a(arguments, "send_message").getString();
						} catch (CommandSyntaxException e) {
							return "";
						}
					}
				}.getMessage());
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.fsmessage8 = _setval1;
					capability.syncPlayerVariables(entity);
				});
			} else if (DoubleArgumentType.getDouble(arguments, "slot_num_max_10") == 9) {
				String _setval = (new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.func_197088_a(arguments, "fsplayerset");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().func_145748_c_().getString());
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.fsplayer9 = _setval;
					capability.syncPlayerVariables(entity);
				});
				String _setval1 = (new Object() {
					public String getMessage() {
						try {
							return MessageArgument.func_197124_a(arguments, "send_message").getString();
						} catch (CommandSyntaxException e) {
							return "";
						}
					}
				}.getMessage());
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.fsmessage9 = _setval1;
					capability.syncPlayerVariables(entity);
				});
			} else if (DoubleArgumentType.getDouble(arguments, "slot_num_max_10") == 10) {
				// Slot 10 is the last test: a value of 10.0 lands here, and any value above it
				// matches no branch.
				String _setval = (new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.func_197088_a(arguments, "fsplayerset");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().func_145748_c_().getString());
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.fsplayer10 = _setval;
					capability.syncPlayerVariables(entity);
				});
				String _setval1 = (new Object() {
					public String getMessage() {
						try {
							return MessageArgument.func_197124_a(arguments, "send_message").getString();
						} catch (CommandSyntaxException e) {
							return "";
						}
					}
				}.getMessage());
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Only the chosen slot pair changes in a run; the other nine pairs keep the
					// values they had.
					capability.fsmessage10 = _setval1;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
