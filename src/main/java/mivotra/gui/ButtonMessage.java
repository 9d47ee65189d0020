package mivotra.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/** A screen's button press, sent to the server with the button's id and the screen's position. */
public class ButtonMessage {
	/**
	 * Four ints, 16 bytes on the wire, written and read in this order.
	 */
	final int buttonID, x, y, z;

	public ButtonMessage(PacketBuffer buffer) {
		// Java evaluates arguments left to right, so the fields are read in the same order that
		// buffer writes them.
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(ButtonMessage message, PacketBuffer buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	interface ButtonAction {
		void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z);
	}

	/** On the server, for the player who pressed the button. */
	static void handle(ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier, ButtonAction action) {
		NetworkEvent.Context context = contextSupplier.get();
		// getSender is the server player who pressed the button. The action runs on the main
		// server thread, not the network thread.
		context.enqueueWork(() -> action.handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/** What a screen's procedure is given: the player, the position and the player's world. */
	static Map<String, Object> dependencies(PlayerEntity entity, int x, int y, int z) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		dependencies.put("x", x);
		dependencies.put("y", y);
		dependencies.put("z", z);
		// The world comes from the player, not from the message.
		dependencies.put("world", entity.field_70170_p);
		return dependencies;
	}
}
