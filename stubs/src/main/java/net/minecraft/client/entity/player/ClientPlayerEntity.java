// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.fml.network.PacketQueue;

/** The client's own player object, apart from the server's. */
public class ClientPlayerEntity extends PlayerEntity {
	private final Minecraft mc;

	public ClientPlayerEntity(Minecraft mc, ClientWorld world, String name) {
		super(world, name);
		this.mc = mc;
	}

	/** Closes the open screen here and tells the server to close the container there. */
	public void func_71053_j() {
		PacketQueue.toServer(sender -> sender.closeScreen());
		closeScreen();
		mc.displayGuiScreen(null);
	}
}
