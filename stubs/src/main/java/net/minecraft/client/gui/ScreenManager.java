// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraft.client.gui;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

import java.util.HashMap;
import java.util.Map;

/** The screen factory of each container type. */
public class ScreenManager {
	private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

	public static <M extends Container, U extends Screen> void registerFactory(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
		if (FACTORIES.putIfAbsent(type, factory) != null)
			throw new IllegalStateException("two screen factories for " + type.getRegistryName());
	}

	@SuppressWarnings("unchecked")
	public static <M extends Container> Screen createScreen(ContainerType<?> type, M container, PlayerInventory inventory, ITextComponent title) {
		IScreenFactory<M, ?> factory = (IScreenFactory<M, ?>) FACTORIES.get(type);
		// A type with no registered factory throws here, whereas the real ScreenManager logs a
		// warning and opens no screen.
		if (factory == null)
			throw new IllegalStateException("no screen for " + type.getRegistryName());
		return factory.create(container, inventory, title);
	}

	@FunctionalInterface
	public interface IScreenFactory<T extends Container, U extends Screen> {
		U create(T container, PlayerInventory inventory, ITextComponent title);
	}
}
