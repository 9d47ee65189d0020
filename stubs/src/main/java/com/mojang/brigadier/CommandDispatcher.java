// Stand-in for Brigadier's CommandDispatcher: not the real library, written for this mod's host.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<S>("", null, null);

	/** Adds the command as a root child, merging it into an existing one of the same name. */
	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		// Brigadier returns the newly built node, not the merged one.
		return root.addChild(command.build());
	}

	/**
	 * Parses the whole line (words separated by single spaces) against the tree and runs the
	 * command of the node it ends at. Exceptions from the command itself propagate as they are.
	 */
	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new LinkedHashMap<String, Object>();
		boolean[] badArgument = new boolean[1];
		CommandNode<S> end = parseChildren(root, reader, arguments, badArgument);
		if (end == null) {
			throw new CommandSyntaxException((badArgument[0] ? "Incorrect argument for command: "
					: "Unknown or incomplete command: ") + input);
		}
		return end.getCommand().run(new CommandContext<S>(source, arguments));
	}

	/** Called just after node was parsed; returns the executable end node, or null. */
	private CommandNode<S> parseAfter(CommandNode<S> node, StringReader reader, Map<String, Object> arguments,
			boolean[] badArgument) {
		if (!reader.canRead()) {
			return node.getCommand() != null ? node : null;
		}
		if (reader.getRemaining().charAt(0) != ' ') {
			badArgument[0] = true;
			return null;
		}
		reader.setCursor(reader.getCursor() + 1);
		return parseChildren(node, reader, arguments, badArgument);
	}

	/** Tries the literal children (exact word), then the argument children, backtracking on failure. */
	private CommandNode<S> parseChildren(CommandNode<S> node, StringReader reader, Map<String, Object> arguments,
			boolean[] badArgument) {
		int start = reader.getCursor();
		for (CommandNode<S> child : node.getChildren()) {
			if (!child.isLiteral()) {
				continue;
			}
			reader.setCursor(start);
			if (reader.readUnquotedString().equals(child.getName())) {
				CommandNode<S> end = parseAfter(child, reader, arguments, badArgument);
				if (end != null) {
					return end;
				}
			}
		}
		// Brigadier tries no argument child once a literal matches the word.
		for (CommandNode<S> child : node.getChildren()) {
			if (child.isLiteral()) {
				continue;
			}
			reader.setCursor(start);
			Object value;
			try {
				value = child.getType().parse(reader);
			} catch (CommandSyntaxException e) {
				badArgument[0] = true;
				continue;
			}
			arguments.put(child.getName(), value);
			CommandNode<S> end = parseAfter(child, reader, arguments, badArgument);
			if (end != null) {
				return end;
			}
			arguments.remove(child.getName());
		}
		reader.setCursor(start);
		return null;
	}
}
