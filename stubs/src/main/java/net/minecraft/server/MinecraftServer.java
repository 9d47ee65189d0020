// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraft.server;

import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

import java.util.ArrayList;

/** One overworld, its players and commands; a tick runs the tick events. */
public class MinecraftServer {
	private final ServerWorld overworld;
	private final PlayerList playerList = new PlayerList();
	private final Commands commands = new Commands();

	public MinecraftServer() {
		ServerLifecycleHooks.setCurrentServer(this);
		overworld = new ServerWorld(this);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
	}

	public ServerWorld func_71218_a(RegistryKey<World> dimension) {
		// Only the overworld exists here, so any other key gives null, whereas the game also holds
		// the nether and the end.
		return dimension == World.field_234918_g_ ? overworld : null;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public Commands getCommandManager() {
		return commands;
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ServerPlayerEntity player : new ArrayList<>(playerList.getPlayers())) {
			// The two player phases are posted back to back with nothing between them, unlike the
			// game, where the player's own update runs in between.
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
