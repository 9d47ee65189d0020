// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraftforge.fml.network;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.Consumer;

/**
 * The stand-in's network: what one side sends waits here until the host loop delivers it, never
 * inside the send call. The one client is linked to its player on the server.
 */
public class PacketQueue {
	private static final Deque<Runnable> pending = new ArrayDeque<>();

	/** Runs the work on the server for the client's player. */
	public static void toServer(Consumer<ServerPlayerEntity> work) {
		Minecraft client = Minecraft.func_71410_x();
		ServerPlayerEntity sender = client == null ? null : client.serverPlayer;
		if (sender != null)
			pending.add(() -> work.accept(sender));
	}

	/** Runs the work on the client of that player; a player with no client here gets nothing. */
	public static void toClient(ServerPlayerEntity player, Consumer<Minecraft> work) {
		Minecraft client = Minecraft.func_71410_x();
		if (client != null && client.serverPlayer == player)
			pending.add(() -> work.accept(client));
	}

	/** Delivers everything queued, including what the handlers send in turn. */
	public static void flush() {
		for (Runnable next = pending.poll(); next != null; next = pending.poll())
			next.run();
	}
}
