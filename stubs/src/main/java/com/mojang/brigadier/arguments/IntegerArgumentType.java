// Stand-in for Brigadier's IntegerArgumentType: not the real library, written for this mod's host.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Reads one word made of digits and '-' as an int. */
public class IntegerArgumentType implements ArgumentType<Integer> {
	private IntegerArgumentType() {
	}

	public static IntegerArgumentType integer() {
		return new IntegerArgumentType();
	}

	public static int getInteger(CommandContext<?> ctx, String name) {
		return ctx.getArgument(name, Integer.class);
	}

	@Override
	public Integer parse(StringReader reader) throws CommandSyntaxException {
		String word = reader.readUnquotedString();
		if (word.isEmpty()) {
			throw new CommandSyntaxException("Expected integer");
		}
		try {
			// "+5" gives 5 here, while Brigadier rejects a leading '+'.
			return Integer.parseInt(word);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Invalid integer '" + word + "'");
		}
	}
}
