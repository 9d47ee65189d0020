// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package standin;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.fml.network.PacketQueue;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ModLoadingContext;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's game: the mod loaded once, then a new server with its overworld and a client with its
 * own world, one player on both, and what the console does with them.
 */
public class Host {
	public final MinecraftServer server;
	public final Minecraft client;
	public ServerPlayerEntity player;

	public Host() {
		ModLoader.load();
		PacketQueue.flush();
		server = new MinecraftServer();
		client = new Minecraft();
	}

	/** Makes the player on the server and on the client, then logs it in. */
	public ServerPlayerEntity join(String name) {
		player = new ServerPlayerEntity(server, server.func_71218_a(World.field_234918_g_), name);
		server.getPlayerList().getPlayers().add(player);
		client.world = new ClientWorld();
		client.field_71439_g = new ClientPlayerEntity(client, client.world, name);
		client.serverPlayer = player;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		deliver();
		return player;
	}

	public void deliver() {
		PacketQueue.flush();
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.tick();
			deliver();
		}
	}

	public void command(String line) {
		server.getCommandManager().handleCommand(player.getCommandSource(), line);
		deliver();
	}

	/** Opens a container type by name at the player's position, as a block or item of the mod would. */
	public void open(String name) {
		ContainerType<?> type = ForgeRegistries.CONTAINERS.getValue(new ResourceLocation(name.contains(":") ? name : ModLoadingContext.activeNamespace() + ":" + name));
		if (type == null)
			throw new IllegalArgumentException("no container type " + name);
		BlockPos pos = player.getPosition();
		NetworkHooks.openGui(player, new INamedContainerProvider() {
			@Override
			public ITextComponent func_145748_c_() {
				return new StringTextComponent(name);
			}

			@Override
			public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
				return type.create(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
			}
		}, pos);
		deliver();
	}

	public Screen screen() {
		return client.currentScreen;
	}

	/** Draws the open screen once: each string drawn, then each button with its index and position. */
	public List<String> draw() {
		Screen screen = requireScreen();
		client.fontRenderer.drawn.clear();
		screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
		List<String> lines = new ArrayList<>(client.fontRenderer.drawn);
		for (int i = 0; i < screen.buttons.size(); i++) {
			Widget button = screen.buttons.get(i);
			lines.add("button " + i + " @ " + button.x + "," + button.y + " " + button.getMessage().getString());
		}
		return lines;
	}

	public void click(int index) {
		Screen screen = requireScreen();
		if (index < 0 || index >= screen.buttons.size())
			throw new IllegalArgumentException("no button " + index);
		screen.buttons.get(index).onPress();
		deliver();
	}

	/** Presses Escape on the open screen. */
	public void close() {
		requireScreen().func_231046_a_(256, 0, 0);
		deliver();
	}

	private Screen requireScreen() {
		if (client.currentScreen == null)
			throw new IllegalStateException("no screen is open");
		return client.currentScreen;
	}
}
