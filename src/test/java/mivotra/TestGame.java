package mivotra;

import mivotra.MivotraModVariables.MapVariables;
import mivotra.MivotraModVariables.PlayerVariables;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import standin.Host;

/** A new server and client with the player Dev joined, the mod loaded as the host loads it. */
class TestGame {
	final Host host = new Host();
	final ServerPlayerEntity player = host.join("Dev");

	PlayerVariables server() {
		// orElse(null): a player without the capability gives null rather than throwing.
		return player.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	PlayerVariables client() {
		return host.client.field_71439_g.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	ServerWorld world() {
		return host.server.func_71218_a(World.field_234918_g_);
	}

	MapVariables map() {
		return MapVariables.get(world());
	}

	/** Sends the server's copy of the player's variables to the client, as a procedure does after a change. */
	void sync() {
		server().syncPlayerVariables(player);
		host.deliver();
	}

	/** What the program hands a procedure run for the player on the server. */
	Map<String, Object> dependencies() {
		// A new map on each call, so a test may replace world without touching other calls.
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("world", world());
		dependencies.put("entity", player);
		return dependencies;
	}

	/** The strings the open screen draws, without their position and colour. */
	List<String> drawn() {
		host.draw();
		// Each recorded line ends in " @ " and its position. lastIndexOf keeps text that contains
		// " @ " whole, and a line without it throws.
		return host.client.fontRenderer.drawn.stream().map(line -> line.substring(0, line.lastIndexOf(" @ "))).collect(Collectors.toList());
	}
}
