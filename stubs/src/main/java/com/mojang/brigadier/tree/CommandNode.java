// Stand-in for Brigadier's CommandNode: not the real library, written for this mod's host.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** One node class for all: a literal when getType() is null, else an argument of that type. */
public class CommandNode<S> {
	private final String name;
	private final ArgumentType<?> type;
	private final List<CommandNode<S>> children = new ArrayList<CommandNode<S>>();
	private Command<S> command;

	public CommandNode(String name, ArgumentType<?> type, Command<S> command) {
		this.name = name;
		this.type = type;
		this.command = command;
	}

	public String getName() {
		return name;
	}

	public boolean isLiteral() {
		return type == null;
	}

	public ArgumentType<?> getType() {
		return type;
	}

	public Command<S> getCommand() {
		return command;
	}

	public Collection<CommandNode<S>> getChildren() {
		return Collections.unmodifiableList(children);
	}

	public CommandNode<S> getChild(String name) {
		for (CommandNode<S> child : children) {
			if (child.name.equals(name)) {
				return child;
			}
		}
		return null;
	}

	/** Adds a child, or merges it into the existing child of the same name (its command wins if set). */
	public CommandNode<S> addChild(CommandNode<S> node) {
		CommandNode<S> existing = getChild(node.name);
		if (existing == null) {
			children.add(node);
			return node;
		}
		if (node.command != null) {
			existing.command = node.command;
		}
		for (CommandNode<S> grandChild : node.children) {
			existing.addChild(grandChild);
		}
		return existing;
	}
}
