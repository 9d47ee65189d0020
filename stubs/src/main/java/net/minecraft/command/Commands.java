// Stand-in for Minecraft's Commands (the server's command manager): not the real game, written for this mod's host.
package net.minecraft.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameRules;

import java.util.Map;

public class Commands {
	private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<CommandSource>();

	/**
	 * Only /gamerule is registered, and only for integer rules, while the real manager registers
	 * every vanilla command and boolean game rules too.
	 */
	public Commands() {
		registerGameRule();
	}

	public static LiteralArgumentBuilder<CommandSource> literal(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSource, T> argument(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSource> getDispatcher() {
		return dispatcher;
	}

	/** Runs one command line (one leading "/" allowed); errors go to the source, never out. */
	public int handleCommand(CommandSource source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		try {
			return dispatcher.execute(line, source);
		} catch (CommandSyntaxException e) {
			source.sendErrorMessage(new StringTextComponent(e.getMessage()));
			return 0;
		} catch (Exception e) {
			source.sendErrorMessage(new StringTextComponent(
					"An unexpected error occurred trying to execute that command: " + e));
			return 0;
		}
	}

	/** /gamerule <name> [value] for each integer rule. */
	private void registerGameRule() {
		LiteralArgumentBuilder<CommandSource> gamerule = literal("gamerule");
		for (Map.Entry<String, GameRules.RuleKey<GameRules.IntegerValue>> entry : GameRules.INTEGER_RULES.entrySet()) {
			final String name = entry.getKey();
			final GameRules.RuleKey<GameRules.IntegerValue> key = entry.getValue();
			gamerule.then(literal(name).executes(ctx -> {
				int v = ctx.getSource().getWorld().getGameRules().get(key).get();
				ctx.getSource().sendFeedback(new StringTextComponent("Gamerule " + name + " is currently set to: " + v), false);
				return v;
			}).then(argument("value", IntegerArgumentType.integer()).executes(ctx -> {
				CommandSource source = ctx.getSource();
				GameRules.IntegerValue rule = source.getWorld().getGameRules().get(key);
				rule.set(IntegerArgumentType.getInteger(ctx, "value"), source.getServer());
				int v = rule.get();
				source.sendFeedback(new StringTextComponent("Gamerule " + name + " is now set to: " + v), true);
				return v;
			})));
		}
		dispatcher.register(gamerule);
	}
}
