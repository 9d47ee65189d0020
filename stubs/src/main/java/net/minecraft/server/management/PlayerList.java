// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraft.server.management;

import net.minecraft.entity.player.ServerPlayerEntity;

import java.util.ArrayList;
import java.util.List;

public class PlayerList {
	private final List<ServerPlayerEntity> players = new ArrayList<>();

	public List<ServerPlayerEntity> getPlayers() {
		return players;
	}

	public ServerPlayerEntity getPlayerByUsername(String name) {
		for (ServerPlayerEntity player : players)
			if (player.getName().getString().equalsIgnoreCase(name))
				return player;
		return null;
	}
}
