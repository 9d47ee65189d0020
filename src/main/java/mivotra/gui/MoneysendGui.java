/*
 * Wires the money-sending screen: a container type built by GuiContainerMod, a network message for
 * its button presses, and a dispatcher that maps button ids to procedures. A press arrives as a
 * ButtonPressedMessage, and its handler passes it to ButtonMessage.handle together with
 * handleButtonAction, which receives the player and position as a dependencies map. In
 * ScreensTest, ids 0 and 1 step through the recipient slots and ids 3 to 8 change the amount to
 * send.
 */
package mivotra.gui;

import mivotra.procedures.PlayerbackProcedure;
import mivotra.procedures.PlayeronProcedure;
import mivotra.procedures.Sendingmoneymin1Procedure;
import mivotra.procedures.Sendingmonp1Procedure;
import mivotra.procedures.Sendmonm100Procedure;
import mivotra.procedures.Sendmonmin10Procedure;
import mivotra.procedures.Sendmonp10Procedure;
import mivotra.procedures.Sendmonp100Procedure;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.network.NetworkEvent;

public class MoneysendGui {
	public static HashMap<String, Object> guistate = new HashMap<>();
	/**
	 * The factory GuiContainerMod::new builds each container from a window id, the player
	 * inventory and the extra packet data.
	 */
	public static final ContainerType<GuiContainerMod> containerType = IForgeContainerType.create(GuiContainerMod::new);
	static {
		// Runs once when the class initializes, so the name is set before outside code can read
		// containerType; LoadingTest expects it under mivotra:moneysend.
		containerType.setRegistryName("moneysend");
	}

	public static class GuiContainerMod extends GuiContainer {
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id, inv, extraData);
		}
	}

	public static class ButtonPressedMessage extends ButtonMessage {
		public ButtonPressedMessage(PacketBuffer buffer) {
			super(buffer);
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			super(buttonID, x, y, z);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			handle(message, contextSupplier, MoneysendGui::handleButtonAction);
		}
	}

	/** Runs the procedure of the button pressed; an id with no procedure does nothing. */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// The map is built before any id is checked, even for an id that has no procedure. Each if
		// is separate, but the ids differ, so at most one procedure runs per press, and id 2 runs
		// none.
		Map<String, Object> dependencies = ButtonMessage.dependencies(entity, x, y, z);
		if (buttonID == 0)
			PlayeronProcedure.executeProcedure(dependencies);
		if (buttonID == 1)
			PlayerbackProcedure.executeProcedure(dependencies);
		if (buttonID == 3)
			Sendingmoneymin1Procedure.executeProcedure(dependencies);
		if (buttonID == 4)
			Sendingmonp1Procedure.executeProcedure(dependencies);
		if (buttonID == 5)
			Sendmonmin10Procedure.executeProcedure(dependencies);
		if (buttonID == 6)
			Sendmonp10Procedure.executeProcedure(dependencies);
		if (buttonID == 7)
			Sendmonm100Procedure.executeProcedure(dependencies);
		if (buttonID == 8)
			Sendmonp100Procedure.executeProcedure(dependencies);
	}
}
