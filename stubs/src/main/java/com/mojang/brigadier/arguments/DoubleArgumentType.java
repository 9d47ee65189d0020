// Stand-in for Brigadier's DoubleArgumentType: not the real library, written for this mod's host.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Reads one word made of digits, '.' and '-' as a double (no NaN, Infinity, hex or suffixes). */
public class DoubleArgumentType implements ArgumentType<Double> {
	private DoubleArgumentType() {
	}

	public static DoubleArgumentType doubleArg() {
		return new DoubleArgumentType();
	}

	public static double getDouble(CommandContext<?> ctx, String name) {
		return ctx.getArgument(name, Double.class);
	}

	@Override
	public Double parse(StringReader reader) throws CommandSyntaxException {
		String word = reader.readUnquotedString();
		if (word.isEmpty()) {
			throw new CommandSyntaxException("Expected double");
		}
		for (int i = 0; i < word.length(); i++) {
			char c = word.charAt(i);
			if (!(c >= '0' && c <= '9') && c != '.' && c != '-') {
				throw new CommandSyntaxException("Invalid double '" + word + "'");
			}
		}
		try {
			return Double.parseDouble(word);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Invalid double '" + word + "'");
		}
	}
}
