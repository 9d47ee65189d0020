/*
 * Registers /fsproduce and hands its arguments to FsproduceProcedure. commandDependencies, which
 * AltinkurCommand also uses, packs the command context and the source's entity, world and position
 * into a map keyed by name.
 */
package mivotra.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import mivotra.procedures.FsproduceProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.command.arguments.MessageArgument;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** /fsproduce <type> <slot_num_max_10> <fsplayerset> <send_message> */
@Mod.EventBusSubscriber
public class FsproduceCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// The command runs only when all four arguments are given, because executes sits on the
		// last one. type is a single word, slot_num_max_10 accepts any double, fsplayerset names
		// one entity, and send_message takes the rest of the line.
		event.getDispatcher().register(Commands.literal("fsproduce").then(Commands.argument("type", StringArgumentType.word())
				.then(Commands.argument("slot_num_max_10", DoubleArgumentType.doubleArg()).then(Commands.argument("fsplayerset", EntityArgument.entity())
						.then(Commands.argument("send_message", MessageArgument.message()).executes(FsproduceCommand::execute))))));
	}

	private static int execute(CommandContext<CommandSource> ctx) {
		FsproduceProcedure.executeProcedure(commandDependencies(ctx));
		return 0;
	}

	/** What a command's procedure is given: the arguments and the source's entity, world and position. */
	public static Map<String, Object> commandDependencies(CommandContext<CommandSource> ctx) {
		Map<String, Object> dependencies = new HashMap<>();
		// The whole context goes into the map, so the procedure reads each argument from it by
		// name.
		dependencies.put("arguments", ctx);
		// This is null when the source is not an entity, as with the server console.
		dependencies.put("entity", ctx.getSource().getEntity());
		dependencies.put("world", ctx.getSource().getWorld());
		dependencies.put("x", ctx.getSource().getPos().getX());
		dependencies.put("y", ctx.getSource().getPos().getY());
		dependencies.put("z", ctx.getSource().getPos().getZ());
		return dependencies;
	}
}
