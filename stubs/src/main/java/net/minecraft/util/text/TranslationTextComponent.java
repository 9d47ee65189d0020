// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraft.util.text;

import net.minecraft.util.text.LanguageMap;

/** Looks its key up in the loaded language files; an unknown key reads as the key itself. */
public class TranslationTextComponent implements ITextComponent {
	private final String key;

	public TranslationTextComponent(String key) {
		this.key = key;
	}

	@Override
	public String getString() {
		return LanguageMap.getInstance().translate(key);
	}
}
