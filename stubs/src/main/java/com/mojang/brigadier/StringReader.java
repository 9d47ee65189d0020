// Stand-in for Brigadier's StringReader: not the real library, written for this mod's host.
package com.mojang.brigadier;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string == null ? "" : string;
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	public String getRemaining() {
		return string.substring(Math.min(cursor, string.length()));
	}

	public void skipWhitespace() {
		while (canRead() && Character.isWhitespace(string.charAt(cursor))) {
			cursor++;
		}
	}

	/** Reads up to (not including) the next space, or to the end of the line. */
	public String readUnquotedString() {
		int start = cursor;
		// Brigadier also stops at any character but letters, digits and _-.+
		while (canRead() && string.charAt(cursor) != ' ') {
			cursor++;
		}
		return string.substring(start, cursor);
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = Math.max(0, Math.min(cursor, string.length()));
	}
}
