/*
 * Wires the shop screen the same way as the other screens: a container type, a button message
 * whose handler gives this class's action to ButtonMessage.handle, and a dispatcher for four
 * buttons. Only ids 12, 15, 16 and 17 run a procedure. ScreensTest ties them to four goods priced
 * 690, 7500, 4400 and 6535, and finds that id 0 changes nothing.
 */
package mivotra.gui;

import mivotra.procedures.Shopbut13Procedure;
import mivotra.procedures.Shopbut16Procedure;
import mivotra.procedures.Shopbut17Procedure;
import mivotra.procedures.Shopbut18Procedure;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.network.NetworkEvent;

public class ShopguiGui {
	public static HashMap<String, Object> guistate = new HashMap<>();
	public static final ContainerType<GuiContainerMod> containerType = IForgeContainerType.create(GuiContainerMod::new);
	static {
		// Set in the static block, so the name is in place once the class has initialized;
		// LoadingTest looks it up as mivotra:shopgui.
		containerType.setRegistryName("shopgui");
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
			handle(message, contextSupplier, ShopguiGui::handleButtonAction);
		}
	}

	/** Runs the procedure of the button pressed; an id with no procedure does nothing. */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// Built once per press, before any id is checked; ids between the mapped ones, such as 13
		// or 14, fall through every test.
		Map<String, Object> dependencies = ButtonMessage.dependencies(entity, x, y, z);
		if (buttonID == 12)
			Shopbut13Procedure.executeProcedure(dependencies);
		if (buttonID == 15)
			Shopbut16Procedure.executeProcedure(dependencies);
		if (buttonID == 16)
			Shopbut17Procedure.executeProcedure(dependencies);
		if (buttonID == 17)
			Shopbut18Procedure.executeProcedure(dependencies);
	}
}
