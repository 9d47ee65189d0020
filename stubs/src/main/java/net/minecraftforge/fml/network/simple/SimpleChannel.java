// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.network.PacketQueue;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Messages by index: each one sent is encoded into a PacketBuffer at once, queued, then decoded
 * and handled on the other side when the host delivers it.
 */
public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, Message<?>> byType = new HashMap<>();
	private final Map<Integer, Message<?>> byIndex = new HashMap<>();

	private static class Message<MSG> {
		final int index;
		final BiConsumer<MSG, PacketBuffer> encoder;
		final Function<PacketBuffer, MSG> decoder;
		final BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler;

		Message(int index, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
				BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
			this.index = index;
			this.encoder = encoder;
			this.decoder = decoder;
			this.handler = handler;
		}

		void receive(PacketBuffer buffer, NetworkEvent.Context context) {
			MSG message = decoder.apply(buffer);
			// Here decoding and handling run during the host's queue flush, while in Forge they
			// run on the network thread, which is why handlers use enqueueWork.
			handler.accept(message, () -> context);
		}
	}

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder,
			Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
		if (byIndex.containsKey(index) || byType.containsKey(type))
			throw new IllegalStateException(name + ": message registered twice: " + index + " " + type.getName());
		Message<MSG> message = new Message<>(index, encoder, decoder, handler);
		byType.put(type, message);
		byIndex.put(index, message);
	}

	public <MSG> void sendToServer(MSG message) {
		PacketBuffer buffer = encode(message);
		PacketQueue.toServer(sender -> receive(buffer, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, sender)));
	}

	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		for (ServerPlayerEntity player : target.getPlayers()) {
			PacketBuffer buffer = encode(message);
			PacketQueue.toClient(player, client -> receive(buffer, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null)));
		}
	}

	@SuppressWarnings("unchecked")
	private <MSG> PacketBuffer encode(MSG message) {
		Message<MSG> registered = (Message<MSG>) byType.get(message.getClass());
		if (registered == null)
			throw new IllegalArgumentException(name + ": unregistered message " + message.getClass().getName());
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		// The index is written as a whole int here; Forge's channel writes it as one unsigned
		// byte.
		buffer.writeInt(registered.index);
		registered.encoder.accept(message, buffer);
		return buffer;
	}

	private void receive(PacketBuffer buffer, NetworkEvent.Context context) {
		byIndex.get(buffer.readInt()).receive(buffer, context);
	}
}
