/*
 * Wires the withdraw screen: a container type named "withdrawgui", a button message, and a
 * dispatcher for six amount buttons. Unlike the other screens here, its container runs
 * WithdrawguiThisGUIIsOpenedProcedure while it is being built, and ScreensTest finds draw_money
 * back at 0 after each opening. Going by ScreensTest, ids 1, 3 and 5 lower the amount by 1, 10 and
 * 100, and ids 2, 4 and 6 raise it by the same steps.
 */
package mivotra.gui;

import mivotra.procedures.Drawmonm1Procedure;
import mivotra.procedures.Drawmonm10Procedure;
import mivotra.procedures.Drawmonm100Procedure;
import mivotra.procedures.Drawmonp1Procedure;
import mivotra.procedures.Drawmonp10Procedure;
import mivotra.procedures.Drawmonp100Procedure;
import mivotra.procedures.WithdrawguiThisGUIIsOpenedProcedure;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.network.NetworkEvent;

public class WithdrawguiGui {
	public static HashMap<String, Object> guistate = new HashMap<>();
	public static final ContainerType<GuiContainerMod> containerType = IForgeContainerType.create(GuiContainerMod::new);
	static {
		containerType.setRegistryName("withdrawgui");
	}

	public static class GuiContainerMod extends GuiContainer {
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id, inv, extraData);
			// entity, x, y and z are not constructor parameters, so they come from GuiContainer;
			// Java allows nothing before super, so this call must follow it.
			WithdrawguiThisGUIIsOpenedProcedure.executeProcedure(ButtonMessage.dependencies(entity, x, y, z));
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
			handle(message, contextSupplier, WithdrawguiGui::handleButtonAction);
		}
	}

	/** Runs the procedure of the button pressed; an id with no procedure does nothing. */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// Built once per press; ids 1 to 6 each map to one procedure, and 0 or any id above 6 runs
		// none.
		Map<String, Object> dependencies = ButtonMessage.dependencies(entity, x, y, z);
		if (buttonID == 1)
			Drawmonm1Procedure.executeProcedure(dependencies);
		if (buttonID == 2)
			Drawmonp1Procedure.executeProcedure(dependencies);
		if (buttonID == 3)
			Drawmonm10Procedure.executeProcedure(dependencies);
		if (buttonID == 4)
			Drawmonp10Procedure.executeProcedure(dependencies);
		if (buttonID == 5)
			Drawmonm100Procedure.executeProcedure(dependencies);
		if (buttonID == 6)
			Drawmonp100Procedure.executeProcedure(dependencies);
	}
}
