// Stand-in for Brigadier's LiteralArgumentBuilder: not the real library, written for this mod's host.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	private final String literal;

	protected LiteralArgumentBuilder(String literal) {
		this.literal = literal;
	}

	public static <S> LiteralArgumentBuilder<S> literal(String name) {
		return new LiteralArgumentBuilder<S>(name);
	}

	@Override
	protected LiteralArgumentBuilder<S> getThis() {
		return this;
	}

	@Override
	protected CommandNode<S> createNode(Command<S> command) {
		// Gives a plain CommandNode with a null type, where Brigadier builds a LiteralCommandNode.
		return new CommandNode<S>(literal, null, command);
	}
}
