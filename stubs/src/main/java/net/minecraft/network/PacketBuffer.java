// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

/** Reads and writes the game's values on a netty buffer. */
public class PacketBuffer {
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf buf) {
		this.buf = buf;
	}

	public PacketBuffer writeInt(int value) {
		buf.writeInt(value);
		return this;
	}

	public int readInt() {
		return buf.readInt();
	}

	public PacketBuffer func_179255_a(BlockPos pos) {
		// Three ints here, unlike the game, which packs the position into a single long.
		buf.writeInt(pos.getX()).writeInt(pos.getY()).writeInt(pos.getZ());
		return this;
	}

	public BlockPos readBlockPos() {
		return new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
	}

	public PacketBuffer writeString(String value) {
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		// The length is a fixed four-byte int here, unlike the game's VarInt prefix, and
		// readString below has no maximum length.
		buf.writeInt(bytes.length).writeBytes(bytes);
		return this;
	}

	public String readString() {
		byte[] bytes = new byte[buf.readInt()];
		buf.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	public PacketBuffer writeResourceLocation(ResourceLocation location) {
		return writeString(location.toString());
	}

	public ResourceLocation readResourceLocation() {
		return new ResourceLocation(readString());
	}

	public PacketBuffer writeCompoundTag(CompoundNBT nbt) {
		try {
			nbt.write(new ByteBufOutputStream(buf));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return this;
	}

	public CompoundNBT readCompoundTag() {
		try {
			return CompoundNBT.read(new ByteBufInputStream(buf));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public PacketBuffer writeBytes(PacketBuffer other) {
		buf.writeBytes(other.buf);
		return this;
	}
}
