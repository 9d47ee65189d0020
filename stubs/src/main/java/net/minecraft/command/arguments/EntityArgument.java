// Stand-in for Minecraft's EntityArgument: not the real game, written for this mod's host.
package net.minecraft.command.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;

/** One word: "@s" or a player name. The parsed value is that word (a String). */
public class EntityArgument implements ArgumentType<String> {
	private EntityArgument() {
	}

	public static EntityArgument entity() {
		return new EntityArgument();
	}

	@Override
	public String parse(StringReader reader) throws CommandSyntaxException {
		return StringArgumentType.word().parse(reader);
	}

	/** getEntity: resolves the word against the source ("@s") or the server's player list. */
	public static Entity func_197088_a(CommandContext<CommandSource> ctx, String name) throws CommandSyntaxException {
		String word = ctx.getArgument(name, String.class);
		Entity found;
		if ("@s".equals(word)) {
			found = ctx.getSource().getEntity();
		} else {
			// Other selectors and UUIDs are just looked up as names here.
			found = ctx.getSource().getServer().getPlayerList().getPlayerByUsername(word);
		}
		if (found == null) {
			throw new CommandSyntaxException("No entity was found");
		}
		return found;
	}
}
