// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

/** Draws nothing: records each string with its position and colour instead. */
public class FontRenderer {
	public final List<String> drawn = new ArrayList<>();

	public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) {
		drawn.add(String.format("%s @ %s,%s #%08X", text, fmt(x), fmt(y), color));
		// Six pixels per character; the game uses glyph widths.
		return (int) x + text.length() * 6;
	}

	private static String fmt(float value) {
		return value == (int) value ? Integer.toString((int) value) : Float.toString(value);
	}
}
