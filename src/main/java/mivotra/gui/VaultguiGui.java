/*
 * Declares the vault screen's container type, named "vaultgui", and its button message, whose
 * handler passes the message and context to ButtonMessage.handle with this class's empty action.
 * ScreensTest expects the single label "Vault", and expects this screen to open when
 * SeecaseProcedure finds a SafevaultunlockedBlock at the stored position.
 */
package mivotra.gui;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.network.NetworkEvent;

public class VaultguiGui {
	public static HashMap<String, Object> guistate = new HashMap<>();
	public static final ContainerType<GuiContainerMod> containerType = IForgeContainerType.create(GuiContainerMod::new);
	static {
		containerType.setRegistryName("vaultgui");
	}

	public static class GuiContainerMod extends GuiContainer {
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			// Passes the shared static containerType up, which ties every instance to the one type
			// this class names.
			super(containerType, id, inv, extraData);
		}
	}

	public static class ButtonPressedMessage extends ButtonMessage {
		/**
		 * Rebuilds a press from its packet; the other constructor builds one from a button id and
		 * a block position.
		 */
		public ButtonPressedMessage(PacketBuffer buffer) {
			super(buffer);
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			super(buttonID, x, y, z);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			handle(message, contextSupplier, VaultguiGui::handleButtonAction);
		}
	}

	/** None of this screen's buttons has a procedure, so a press does nothing. */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
	}
}
