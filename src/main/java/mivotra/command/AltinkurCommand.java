/*
 * Registers /altinkur, which takes no arguments and runs AltinkurKomutCalistirildigindaProcedure
 * with the dependency map that FsproduceCommand builds.
 */
package mivotra.command;

import com.mojang.brigadier.context.CommandContext;

import mivotra.procedures.AltinkurKomutCalistirildigindaProcedure;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** /altinkur: moves the gold price. */
@Mod.EventBusSubscriber
public class AltinkurCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("altinkur").executes(AltinkurCommand::execute));
	}

	/**
	 * Returns 0 whatever the procedure does, so the command always reports 0 as its result.
	 */
	private static int execute(CommandContext<CommandSource> ctx) {
		AltinkurKomutCalistirildigindaProcedure.executeProcedure(FsproduceCommand.commandDependencies(ctx));
		return 0;
	}
}
