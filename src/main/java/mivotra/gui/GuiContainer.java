/*
 * Base container for every screen in the mod. It keeps the opening player and that player's world,
 * and it reads the position the server wrote into the open request.
 */
package mivotra.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** What each screen's container holds, on both sides: the player, its world and the position sent. */
public class GuiContainer extends Container {
	public World world;
	public PlayerEntity entity;
	public int x, y, z;

	public GuiContainer(ContainerType<?> type, int id, PlayerInventory inv, PacketBuffer extraData) {
		super(type, id);
		this.entity = inv.player;
		this.world = inv.player.field_70170_p;
		// When no buffer is given, x, y and z stay 0. Otherwise the buffer must begin with a
		// BlockPos.
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
	}
}
