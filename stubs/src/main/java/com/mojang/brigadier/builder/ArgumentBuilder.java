// Stand-in for Brigadier's ArgumentBuilder: not the real library, written for this mod's host.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

import java.util.ArrayList;
import java.util.List;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<ArgumentBuilder<S, ?>>();
	private Command<S> command;

	protected abstract T getThis();

	/** Makes this builder's node (no children yet). */
	protected abstract CommandNode<S> createNode(Command<S> command);

	public T then(ArgumentBuilder<S, ?> argument) {
		arguments.add(argument);
		return getThis();
	}

	public T executes(Command<S> command) {
		this.command = command;
		return getThis();
	}

	/** Builds the node tree rooted at this builder. */
	public CommandNode<S> build() {
		CommandNode<S> node = createNode(command);
		for (ArgumentBuilder<S, ?> argument : arguments) {
			node.addChild(argument.build());
		}
		return node;
	}
}
