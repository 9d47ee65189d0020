// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.registries.ForgeRegistries;

public class NetworkHooks {
	/**
	 * Makes the container on the server, then on the player's client makes the container of the
	 * same type from the position sent, and its screen.
	 */
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, BlockPos pos) {
		if (player.openContainer != player.field_71069_bz)
			player.closeScreen();
		int windowId = player.nextWindowId();
		Container container = provider.createMenu(windowId, player.field_71071_by, player);
		// Unlike Forge, the player is not added as the container's listener and no open event is
		// posted.
		player.openContainer = container;
		PacketBuffer packet = new PacketBuffer(Unpooled.buffer());
		packet.writeResourceLocation(container.getType().getRegistryName()).writeInt(windowId)
				.writeString(provider.func_145748_c_().getString()).func_179255_a(pos);
		PacketQueue.toClient(player, client -> open(client, packet));
	}

	private static void open(Minecraft client, PacketBuffer packet) {
		ContainerType<?> type = ForgeRegistries.CONTAINERS.getValue(packet.readResourceLocation());
		int windowId = packet.readInt();
		StringTextComponent title = new StringTextComponent(packet.readString());
		Container container = type.create(windowId, client.field_71439_g.field_71071_by, packet);
		client.field_71439_g.openContainer = container;
		client.displayGuiScreen(ScreenManager.createScreen(type, container, client.field_71439_g.field_71071_by, title));
	}
}
