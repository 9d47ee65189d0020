// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraft.client.gui.widget.button;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;

/** A button drawn from a texture; here it only keeps the texture's name. */
public class ImageButton extends Button {
	private final ResourceLocation resourceLocation;

	public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffText, ResourceLocation resourceLocation,
			int textureWidth, int textureHeight, IPressable onPress) {
		// The message is the texture path here; the game's is empty.
		super(x, y, width, height, new StringTextComponent(resourceLocation.getPath()), onPress);
		this.resourceLocation = resourceLocation;
	}
}
