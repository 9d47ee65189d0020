// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

/** Which players a message goes to. */
public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>(Collections::singletonList);
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(
			none -> new ArrayList<>(ServerLifecycleHooks.getCurrentServer().getPlayerList().getPlayers()));
	private final Function<T, List<ServerPlayerEntity>> players;

	private PacketDistributor(Function<T, List<ServerPlayerEntity>> players) {
		this.players = players;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(players.apply(input.get()));
	}

	public PacketTarget noArg() {
		return new PacketTarget(players.apply(null));
	}

	/**
	 * This target holds the players chosen when it was made, while a Forge target carries the send
	 * itself and looks players up at send time.
	 */
	public static class PacketTarget {
		private final List<ServerPlayerEntity> players;

		PacketTarget(List<ServerPlayerEntity> players) {
			this.players = players;
		}

		public List<ServerPlayerEntity> getPlayers() {
			return players;
		}
	}
}
