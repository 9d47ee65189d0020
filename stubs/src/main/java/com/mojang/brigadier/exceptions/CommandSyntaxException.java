// Stand-in for Brigadier's CommandSyntaxException: not the real library, written for this mod's host.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) {
		super(message);
	}
}
