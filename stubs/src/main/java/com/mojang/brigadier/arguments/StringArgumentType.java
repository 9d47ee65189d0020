// Stand-in for Brigadier's StringArgumentType: not the real library, written for this mod's host.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Only the single-word form: reads up to the next space. */
public class StringArgumentType implements ArgumentType<String> {
	private StringArgumentType() {
	}

	public static StringArgumentType word() {
		return new StringArgumentType();
	}

	public static String getString(CommandContext<?> ctx, String name) {
		return ctx.getArgument(name, String.class);
	}

	@Override
	public String parse(StringReader reader) throws CommandSyntaxException {
		String word = reader.readUnquotedString();
		if (word.isEmpty()) {
			throw new CommandSyntaxException("Expected a word");
		}
		return word;
	}
}
