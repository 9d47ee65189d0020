// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
