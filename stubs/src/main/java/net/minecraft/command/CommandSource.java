// Stand-in for Minecraft's CommandSource: not the real game, written for this mod's host.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class CommandSource {
	private final Entity entity;
	private final ServerWorld world;
	private final Vector3d pos;
	private final MinecraftServer server;

	public CommandSource(Entity entity, ServerWorld world, Vector3d pos, MinecraftServer server) {
		this.entity = entity;
		this.world = world;
		this.pos = pos;
		this.server = server;
	}

	public Entity getEntity() {
		return entity;
	}

	public ServerWorld getWorld() {
		return world;
	}

	public Vector3d getPos() {
		return pos;
	}

	public MinecraftServer getServer() {
		return server;
	}

	/**
	 * Prints to standard output and ignores allowLogging, whereas the real source sends the
	 * message to its entity and, when logging, to operators.
	 */
	public void sendFeedback(ITextComponent message, boolean allowLogging) {
		System.out.println(message.getString());
	}

	public void sendErrorMessage(ITextComponent message) {
		System.out.println("error: " + message.getString());
	}
}
