// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.PlayerMainInvWrapper;

public class PlayerEntity extends Entity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerContainer field_71069_bz = new PlayerContainer();
	/** The container the player has open: its own when no screen is open. */
	public Container openContainer = field_71069_bz;
	private final String name;
	private final LazyOptional<IItemHandler> itemHandler = LazyOptional.of(() -> new PlayerMainInvWrapper(field_71071_by));

	public PlayerEntity(World world, String name) {
		super(world);
		this.name = name;
	}

	@Override
	public ITextComponent getName() {
		return new StringTextComponent(name);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		// Main inventory for any side here; the game varies it by side, all slots for null.
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return itemHandler.cast();
		return super.getCapability(capability, side);
	}

	/** Closes the open container and goes back to the player's own. */
	public void closeScreen() {
		openContainer.onContainerClosed(this);
		openContainer = field_71069_bz;
	}
}
